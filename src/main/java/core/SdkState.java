/*
 * Shared state behind DeviceRiskDetector's log and tips calls: the activity in front (kept by
 * lifecycleCallbacks), the level of the last report, and the last logged message, which
 * TipsRunnable shows as a tip. setup() clears the level and the pending tip.
 */
package core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;

public class SdkState {
    private static final String TAG = "SdkState";

    /**
     * Weak, so a finished activity is not held in memory; null while no activity is resumed.
     */
    public static WeakReference<Activity> currentActivity;
    public static int level;
    /**
     * Volatile, so a TipsRunnable run on another thread sees the latest message; null means no tip
     * is pending.
     */
    static volatile String tip;

    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Each resume makes that activity the one in front.
                    currentActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // Clears the reference only if the paused activity is the tracked one, so a
                    // late pause of an older activity cannot clear a newer one that has already
                    // resumed.
                    if (currentActivity != null && currentActivity.get() == activity) {
                        currentActivity = null;
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            };

    public static void setup() {
        level = 0;
        tip = null;
    }

    public static void sdkLog(int code, String first, String second) {
        // Joins the parts with single spaces at the current level: sdkLog(3, "a", "b") with level
        // 0 logs "[0] 3 a b" and makes "3 a b" the tip.
        sdkLogWithLevel(code + " " + first + " " + second, level);
    }

    public static void sdkLogWithLevel(String message, int messageLevel) {
        Log.i(TAG, "[" + messageLevel + "] " + message);
        // Each message replaces the last, so only the latest one can be shown.
        tip = message;
    }
}
