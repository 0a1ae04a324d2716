/*
 * Stand-in for the ByteDance live plugin's helper (not served here; live streaming is not rebuilt):
 * it keeps the init listeners the app registers and the stop-applog-in-background flag, which
 * nothing here turns on.
 */
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.ArrayList;
import java.util.List;

public final class LivePluginHelper {
    private static final List<ILiveInitCallback> initListeners = new ArrayList<>();
    private static boolean stopAppLogOnEnterBackground;

    private LivePluginHelper() {
    }

    public static void addInitListener(ILiveInitCallback callback) {
        initListeners.add(callback);
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    /** The plugin's own init callback, shared by every initialisation. */
    public static final class LiveInitCallback implements ILiveInitCallback {
        public static final LiveInitCallback INSTANCE = new LiveInitCallback();

        private LiveInitCallback() {
        }
    }
}
