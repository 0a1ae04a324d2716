/*
 * Drawables of a weather page by condition code, handed on to com.app.utils.WeatherResources:
 * the page background for the day or the night (dayIconForTab, nightIconForTab) and today's day
 * and night icons (dayIconRes, nightIconRes). Resources are looked up in the running application.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

import android.content.Context;

import com.app.utils.WeatherResources;

public class WeatherIconRes {

    public static int dayIconForTab(String code) {
        return WeatherResources.INSTANCE.getDayBackgroundId(appContext(), ValueConverter.safeParseInt(code));
    }

    public static int nightIconForTab(String code) {
        return WeatherResources.INSTANCE.getNightBackgroundId(appContext(), ValueConverter.safeParseInt(code));
    }

    public static int dayIconRes(String code) {
        return WeatherResources.getDayIconId(appContext(), code);
    }

    public static int nightIconRes(String code) {
        return WeatherResources.getNightIconId(appContext(), code);
    }

    // The running process's Application, as the framework's ActivityThread holds it.
    static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
