/*
 * The device's brand as the splash stores it (AppConfig.brand) for the device registration.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

import android.app.Activity;
import android.os.Build;

public class SealedStateHelper {

    public static String getBrand(Activity activity) {
        return Build.BRAND;
    }
}
