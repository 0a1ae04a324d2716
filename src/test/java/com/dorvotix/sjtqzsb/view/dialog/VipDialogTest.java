/*
 * VipDialog: the approve button and the cancel text close the dialog and report to the listener,
 * the consent pair (onConfirm, onExit) and the offer pair (onReward, onInterstitial) alike; back
 * does not close it.
 */
package com.dorvotix.sjtqzsb.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.dorvotix.sjtqzsb.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class VipDialogTest {

    /**
     * Records listener calls in the order they arrive, so a check can see both which pair ran and
     * its order.
     */
    private final List<String> calls = new ArrayList<>();

    private final VipDialogListener listener = new VipDialogListener() {
        @Override public void onConfirm() { calls.add("confirm"); }
        @Override public void onExit() { calls.add("exit"); }
        @Override public void onReward() { calls.add("reward"); }
        @Override public void onInterstitial() { calls.add("interstitial"); }
    };

    @Test
    public void approveAndCancelCloseTheDialogAndReportTheirPair() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // show returns the Dialog it created, so the test can reach its views and check isShowing.
        Dialog dialog = VipDialog.INSTANCE.show(activity, listener);
        assertTrue(dialog.isShowing());
        // Back is pressed while showing and the dialog stays up, so back neither closes it nor
        // reports anything: calls stays empty until the click.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // performClick returns true only when the view has a click listener, so this also checks
        // the approve layout is wired.
        assertTrue(dialog.findViewById(R.id.layout_approve).performClick());
        assertFalse(dialog.isShowing());
        // Approve reports onConfirm first, then onReward.
        assertEquals(List.of("confirm", "reward"), calls);

        calls.clear();
        // A second show with the same listener builds a new dialog; the first one is already
        // closed.
        dialog = VipDialog.INSTANCE.show(activity, listener);
        assertTrue(dialog.findViewById(R.id.tv_premission_cancle).performClick());
        assertFalse(dialog.isShowing());
        // Cancel reports onExit first, then onInterstitial.
        assertEquals(List.of("exit", "interstitial"), calls);
    }
}
