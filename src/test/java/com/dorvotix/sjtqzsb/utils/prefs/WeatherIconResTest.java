/*
 * The page's and the home screen's drawables by condition code, as WeatherResources names them:
 * backgrounds by the code's weather type, icons by code and day or night.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

import static org.junit.Assert.assertEquals;

import com.dorvotix.sjtqzsb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WeatherIconResTest {

    @Test
    public void drawablesFollowTheConditionCode() {
        // 305 (light rain) is weather type 40, whose background is bg_4.
        assertEquals(R.drawable.bg_4_d, WeatherIconRes.dayIconForTab("305"));
        assertEquals(R.drawable.bg_4_n, WeatherIcons.nightIcon("305"));
        assertEquals(R.drawable.icon_305d, WeatherIconRes.dayIconRes("305"));
        assertEquals(R.drawable.icon_101n, WeatherIconRes.nightIconRes("101"));
        // No code: the plain background.
        assertEquals(R.drawable.bg_0_d, WeatherIcons.dayIcon(null));
    }
}
