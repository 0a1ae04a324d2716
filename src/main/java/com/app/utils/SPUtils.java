/*
 * The name App uses for the settings store: its keys, and the same PrefsStore instance.
 */
package com.app.utils;

public final class SPUtils {
    public static final String FIRST_LAUNCH_TIME = "first_launch_time";
    public static final String SP_BAIDU_ID = "sp_baidu_id";
    public static final String SPLASH_CACHED = "splash_cached";

    private SPUtils() {
    }

    public static PrefsStore getInstance() {
        return PrefsStore.getInstance();
    }
}
