/*
 * The feedback screen against the backend stand-in: an empty text is refused with a hint, a typed
 * text is submitted and, once the stand-in has answered (its reply reads as the built-in config),
 * the screen thanks the user and closes.
 */
package com.dorvotix.sjtqzsb.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dorvotix.sjtqzsb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class XNContactCustomerServiceActivityTest {

    @Before
    public void startServers() {
        StubServers.start();
    }

    @After
    public void stopServers() {
        StubServers.stop();
    }

    @Test
    public void emptyTextIsRefusedAndATypedTextIsSubmitted() throws Exception {
        XNContactCustomerServiceActivity activity =
                Robolectric.buildActivity(XNContactCustomerServiceActivity.class).setup().get();

        activity.findViewById(R.id.contact_tv_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.feedback_content_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.contact_et_content)).setText("定位不准");
        activity.findViewById(R.id.contact_tv_submit).performClick();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.feedback_submit_success), ShadowToast.getTextOfLatestToast());
    }
}
