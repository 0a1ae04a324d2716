/*
 * FontScaleView saves the chosen size: a drag snaps to a stop and posts its code, and confirm
 * writes that code with its time to AppSettings and posts "3"; its panel fills the view's width.
 */
package com.dorvotix.sjtqzsb.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;

import com.app.utils.AppSettings;
import com.dorvotix.sjtqzsb.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import event.FontScaleEvent;

/**
 * Each test runs under Robolectric, and the test object subscribes itself to the default EventBus
 * so that it can see what the view posts.
 */
@RunWith(RobolectricTestRunner.class)
public class FontScaleViewTest {

    /**
     * Holds the message of each FontScaleEvent received, in the order posted. After a drag and a
     * confirm it is expected to be exactly "1" then "3".
     */
    private final List<String> posted = new ArrayList<>();

    /**
     * Only delivers while this object is registered, which happens only in the first test, so the
     * width test collects nothing.
     */
    @Subscribe
    public void onEvent(FontScaleEvent event) {
        posted.add(event.getMessage());
    }

    @After
    public void tearDown() {
        // The default bus outlives each test, so dropping this subscriber keeps later tests from
        // delivering into a finished test object.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void dragSnapsAndConfirmSavesTheChosenSize() {
        // The saved size is reset before the view is built, because the seek bar's starting
        // progress of 0 comes from the saved code "0".
        AppSettings.setFontSize("0");
        EventBus.getDefault().register(this);
        FontScaleView view = new FontScaleView(RuntimeEnvironment.getApplication(), null);
        SeekBar seekBar = view.findViewById(R.id.seek_bar);
        assertEquals(0, seekBar.getProgress());

        // Calling start and stop tracking around setProgress imitates a drag. The snap happens on
        // stop: a release at 60 lands on 50, and the code "1" is posted but not yet saved.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(60);
        listener.onStopTrackingTouch(seekBar);
        assertEquals(50, seekBar.getProgress());
        assertEquals("0", AppSettings.getFontSize());

        // The saved time must be no earlier than this moment, so it proves that confirm itself
        // wrote the time.
        long before = System.currentTimeMillis();
        view.findViewById(R.id.ll_confirm).performClick();
        assertEquals("1", AppSettings.getFontSize());
        assertTrue(AppSettings.getFontSizeTimeTwo() >= before);
        assertEquals(Arrays.asList("1", "3"), posted);
    }

    @Test
    public void thePanelFillsTheViewsWidth() {
        // The view is built with a null attribute set, so it falls back on its defaults.
        FontScaleView view = new FontScaleView(RuntimeEnvironment.getApplication(), null);
        // The width is exactly 1080 and the height is unspecified, letting the panel choose its
        // own height while being held to the full width.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        assertEquals(1080, view.findViewById(R.id.seek_bar).getWidth());
        // The last of the five size labels stands in the last fifth.
        assertTrue(((View) view.findViewById(R.id.tv_large).getParent()).getLeft() >= 1080 * 4 / 5 - 1);
    }
}
