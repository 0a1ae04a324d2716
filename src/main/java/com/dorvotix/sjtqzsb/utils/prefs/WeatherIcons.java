/*
 * The home screen's background by condition code, for the day or the night, handed on to
 * com.app.utils.WeatherResources; a missing code gives the plain background.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

import com.app.utils.WeatherResources;

public class WeatherIcons {

    public static int dayIcon(String code) {
        return WeatherResources.INSTANCE.getDayBackgroundId(WeatherIconRes.appContext(), ValueConverter.safeParseInt(code));
    }

    public static int nightIcon(String code) {
        return WeatherResources.INSTANCE.getNightBackgroundId(WeatherIconRes.appContext(), ValueConverter.safeParseInt(code));
    }
}
