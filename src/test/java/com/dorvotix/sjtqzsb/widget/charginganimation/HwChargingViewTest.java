/*
 * HwChargingView on screen: after layout and some frames it draws its ring, particles and arc in
 * the colour of the percentage into a bitmap; its frames go on after it is attached again.
 */
package com.dorvotix.sjtqzsb.widget.charginganimation;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * NATIVE graphics mode is needed so that the drawn bitmap holds real colours to classify.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HwChargingViewTest {

    @Test
    public void drawsTheChargingAnimationInThePercentColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HwChargingView view = new HwChargingView(activity);
        // The view is attached at a fixed 400 by 400 before the percentage is set, so layout gives
        // it a size before any frame runs.
        activity.setContentView(view, new FrameLayout.LayoutParams(400, 400));
        // The percentage 50 is the value whose colour the pixel checks below expect to be green.
        view.setPercent(50, 1.5F, 10);
        // Half a second of main-looper time lets the posted animation frames advance the ring,
        // particles and arc.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Stopping after the draw keeps frames from being posted once the test has finished.
        view.setStop(true);

        int green = 0;
        int blue = 0;
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                int pixel = bitmap.getPixel(x, y);
                // A pixel is green when its green channel beats red by more than 60 and blue by
                // more than 20. For example, (40, 200, 150) counts.
                if (Color.green(pixel) > Color.red(pixel) + 60 && Color.green(pixel) > Color.blue(pixel) + 20) green++;
                // A pixel is blue when blue is over 200 and red is under 80. For example, (50,
                // 250, 210) passes this test and the green one, so the two counts can overlap.
                if (Color.blue(pixel) > 200 && Color.red(pixel) < 80) blue++;
            }
        }
        assertTrue("ring and bubbles in green: " + green, green > 500);
        assertTrue("label in blue: " + blue, blue > 20);
    }

    @Test
    public void framesGoOnAfterTheViewIsAttachedAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        // An own root frame is the content, so the chart can be removed and added again without
        // replacing the activity's content view.
        activity.setContentView(root);
        HwChargingView view = new HwChargingView(activity);
        root.addView(view, new FrameLayout.LayoutParams(400, 400));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Detaching and reattaching, with looper time between each step, exercises the view's
        // detach and reattach handling before particle motion is checked.
        root.removeView(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        root.addView(view, new FrameLayout.LayoutParams(400, 400));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // The particles turn once a frame.
        Field particleAnimation = HwChargingView.class.getDeclaredField("particleAnimation");
        particleAnimation.setAccessible(true);
        Field particles = ParticleAnimation.class.getDeclaredField("particles");
        particles.setAccessible(true);
        // The same array object is read again after more frames, so the check only passes if the
        // view changes this array in place.
        float[][] dots = (float[][]) particles.get(particleAnimation.get(view));
        float before = dots[0][0];
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        view.setStop(true);
        // A delta of 0 means any change at all in the first particle's first value passes.
        assertNotEquals(before, dots[0][0], 0f);
    }
}
