/*
 * The animated widgets on screen: WaveView's first ring and dot (and nothing once stopped) and
 * Effect1View's turning sun draw into a bitmap.
 */
package com.dorvotix.sjtqzsb.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvotix.sjtqzsb.specialeffects.deprecate.Effect1View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * NATIVE graphics mode makes Canvas calls write real pixels into the bitmap, which every pixel
 * count here relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetDrawTest {

    /**
     * Attaches the view at size by size, advances the main looper by millis so that posted
     * animation frames run, then measures, lays out and draws once into a fresh ARGB bitmap. A
     * millis of 0 skips the advance, so only the state set before attaching is drawn.
     */
    private static Bitmap drawAfter(Activity activity, View view, int size, long millis) {
        activity.setContentView(view, new FrameLayout.LayoutParams(size, size));
        if (millis > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        }
        int exactly = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        view.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Counts pixels that are not fully transparent and whose RGB equals color, ignoring alpha. A
     * half-transparent white edge pixel (alpha 128, RGB 255,255,255) counts, while a fully
     * transparent one does not.
     */
    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                if (Color.alpha(p) > 0 && Color.rgb(Color.red(p), Color.green(p), Color.blue(p)) == color) n++;
            }
        }
        return n;
    }

    @Test
    public void waveViewDrawsItsDotAndRingsInItsColourWhileRunning() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WaveView wave = new WaveView(activity);
        wave.setWaveStart(true);
        // No time passes before drawing, so this is the first frame after the wave was started.
        Bitmap bitmap = drawAfter(activity, wave, 100, 0);
        int white = Color.rgb(255, 255, 255);
        // In a 100 by 100 view, (50, 50) is the centre, where the dot is expected.
        int center = bitmap.getPixel(50, 50);
        assertEquals(white, Color.rgb(Color.red(center), Color.green(center), Color.blue(center)));
        assertTrue("dot and rings: " + count(bitmap, white), count(bitmap, white) > 30);

        // Stopping the wave here keeps its animation from running on past the test.
        wave.setWaveStart(false);
    }

    @Test
    public void waveViewDrawsNothingOnceStopped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WaveView wave = new WaveView(activity);
        wave.setWaveStart(true);
        // Stopping before the view is ever attached or drawn must leave nothing white in the
        // bitmap.
        wave.setWaveStart(false);
        Bitmap bitmap = drawAfter(activity, wave, 100, 0);
        assertEquals(0, count(bitmap, Color.rgb(255, 255, 255)));
    }

    @Test
    public void effect1ViewDrawsTheTurningSun() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 300 ms of looper time let the sun's frames run before it is drawn into a 160 by 160
        // bitmap.
        Bitmap bitmap = drawAfter(activity, new Effect1View(activity), 160, 300);
        int drawn = 0;
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 160; x++) {
                // Any pixel that is not fully transparent counts, whatever its colour.
                if (Color.alpha(bitmap.getPixel(x, y)) > 0) drawn++;
            }
        }
        assertTrue("sun pixels: " + drawn, drawn > 1000);
    }
}
