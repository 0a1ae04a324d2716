/*
 * The settings store behind AppSettings (and SPUtils): one private SharedPreferences file of the
 * running application, so every value survives a restart. Unset numbers read 0 and an unset
 * String reads "" unless the caller gives its own default; a null Integer or String removes the
 * key.
 */
package com.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private static final String PREFS_NAME = "app_settings";
    private static PrefsStore instance;

    public static synchronized PrefsStore getInstance() {
        if (instance == null) {
            instance = new PrefsStore();
        }
        return instance;
    }

    // The file of the application running now (the framework keeps one instance a name).
    private static SharedPreferences prefs() {
        return currentApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // The running process's Application, as the framework's ActivityThread holds it.
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public void putInt(String key, Integer value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putInt(key, value).apply();
        }
    }

    public int getInt(String key) {
        return prefs().getInt(key, 0);
    }
}
