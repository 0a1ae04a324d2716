/*
 * SunView's defaults: the arc radius (130dp) and the text size (10dp) are converted to pixels
 * once, on a screen whose density makes a second conversion show.
 */
package com.dorvotix.sjtqzsb.widget.skyview;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.lang.reflect.Field;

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

    private static Object field(Object target, String name) throws Exception {
        Field f = SunView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
