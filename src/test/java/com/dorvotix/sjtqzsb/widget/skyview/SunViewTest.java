/*
 * SunView's defaults: the arc radius (130dp) and the text size (10dp) are converted to pixels
 * once, on a screen whose density makes a second conversion show. Its progress along the arc:
 * under a locale with a decimal comma, and for a moon that sets the next day, after midnight.
 */
package com.dorvotix.sjtqzsb.widget.skyview;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class SunViewTest {

    @Test
    public void defaultRadiusAndTextSizeAreConvertedOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // ScreenUtils keeps the density it read first; let it read this screen's (3).
        Field density = com.app.utils.ScreenUtils.class.getDeclaredField("density");
        density.setAccessible(true);
        density.set(com.app.utils.ScreenUtils.INSTANCE, 0f);
        SunView view = new SunView(context);
        assertEquals(390, field(view, "radius"));
        assertEquals(30f, field(view, "textSize"));
    }

    @Test
    public void progressUnderALocaleWithADecimalComma() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            SunView view = new SunView(RuntimeEnvironment.getApplication());
            view.setTimes("06:00", "18:00", "12:00");
            assertEquals(0.5f, field(view, "progress"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void theMoonAfterMidnightIsPastTheTop() throws Exception {
        SunView view = new SunView(RuntimeEnvironment.getApplication());
        view.setDisplayStyle(false, 0, 0);
        // Rise 18:30, set 06:10 the next day: 700 minutes, of which 390 have passed at 01:00.
        view.setTimes("18:30", "06:10", "01:00");
        assertEquals(0.56f, field(view, "progress"));
    }

    private static Object field(Object target, String name) throws Exception {
        Field f = SunView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
