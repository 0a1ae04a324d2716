/*
 * Guards a button against repeated taps: a tap within MIN_INTERVAL_MS of the last allowed one is
 * refused.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

import android.os.SystemClock;

public final class ClickGuard {
    private static final long MIN_INTERVAL_MS = 1000;
    private static long lastAllowedTime = -MIN_INTERVAL_MS;

    private ClickGuard() {
    }

    public static synchronized boolean isAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastAllowedTime < MIN_INTERVAL_MS) {
            return false;
        }
        lastAllowedTime = now;
        return true;
    }
}
