/*
 * Stand-in for the ByteDance ad SDK's entry point (the SDK is not served; ad services are not
 * rebuilt). init keeps the config, start answers on the main thread: success once init has run,
 * fail before. getAdManager hands out the manager that makes the ad loaders. No network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(final Callback callback) {
        final boolean initialised = config != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) return;
                if (initialised) {
                    callback.success();
                } else {
                    callback.fail(4000, "init has not been called");
                }
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
