/*
 * Device facts for DeviceRiskDetector: whether a SIM card is in, a system property's value,
 * whether an su binary is on the path, and whether USB debugging or a debugger is on. decode
 * receives names that the code hides from a reader; it is no working decoder and gives the empty
 * string, so the checks that need those names find nothing.
 */
package core;

import android.content.Context;
import android.os.Debug;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class DeviceUtil {

    public static boolean hasSim(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return false;
        }
        int state = manager.getSimState();
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /** The property's value through android.os.SystemProperties; "" when unset. */
    public static String getProp(String key) throws Exception {
        Class<?> properties = Class.forName("android.os.SystemProperties");
        return (String) properties.getMethod("get", String.class).invoke(null, key);
    }

    /** Whether `which su` finds an su binary. */
    public static boolean isRooted() {
        try {
            Process process = new ProcessBuilder("/system/xbin/which", "su").start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                return reader.readLine() != null;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isDebugging(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1
                || Debug.isDebuggerConnected();
    }

    public static String decode(String hidden) {
        return "";
    }
}
