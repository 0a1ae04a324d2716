/*
 * Passes a fixed app key and the channel "Umeng" to UMConfigure in two static calls, preInit and
 * init, the latter also declaring a phone device type.
 */
package app.push;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class PushHelper {
    private static final String TAG = "PushHelper";

    public static void preInit(Context context) {
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "Umeng");
    }

    public static void init(final Context context) {
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    private static void configurePush(Context context) {}
}
