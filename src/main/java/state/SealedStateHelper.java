/*
 * The device's brand as the splash stores it (AppConfig.brand) for the device registration.
 */
package state;

import android.app.Activity;
import android.os.Build;

public class SealedStateHelper {

    public static String getSealedState(Activity activity) {
        return Build.BRAND;
    }
}
