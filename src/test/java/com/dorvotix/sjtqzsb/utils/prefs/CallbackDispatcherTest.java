/*
 * CallbackDispatcher hands each value to the matching ResultListener method once a listener is
 * set; ClickGuard refuses a repeat tap within its interval.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each test here resets the static state it uses at its own start, because the dispatcher's
 * listener and the guard's last tap outlive a single test.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {

    @Test
    public void eachNotifyReachesItsListenerMethod() {
        final List<String> calls = new ArrayList<>();
        // With no listener set, the notify on the next line has nowhere to go; the expected list
        // at the end has no "dropped" entry, so such a value is not kept for a listener set later.
        CallbackDispatcher.setListener(null);
        CallbackDispatcher.notifyCid("dropped");
        // Each method records its own prefix and argument, so the final list shows which method
        // ran, with what value and in what order.
        CallbackDispatcher.setListener(new ResultListener() {
            @Override
            public void onCityCountChanged(int cityCount) {
                calls.add("count " + cityCount);
            }

            @Override
            public void onWeatherChanged(String type) {
                calls.add("weather " + type);
            }

            @Override
            public void onCityListChanged(String result) {
                calls.add("list " + result);
            }
        });

        // The three calls map one to one: notifyIndex to onCityCountChanged, notifyCondition to
        // onWeatherChanged and notifyCid to onCityListChanged.
        CallbackDispatcher.notifyIndex(3);
        CallbackDispatcher.notifyCondition("101");
        CallbackDispatcher.notifyCid("CN101010100");
        // The listener is static, so it is cleared before the test ends; otherwise later tests
        // would keep adding to this test's list.
        CallbackDispatcher.setListener(null);

        assertEquals(List.of("count 3", "weather 101", "list CN101010100"), calls);
    }

    @Test
    public void clickGuardRefusesARepeatTap() throws Exception {
        // The guard's last tap is static and may come from another test's clock.
        java.lang.reflect.Field last = ClickGuard.class.getDeclaredField("lastAllowedTime");
        last.setAccessible(true);
        // A last tap at -1000 lies before any clock reading, so the first check below is allowed
        // whatever clock other tests left behind.
        last.setLong(null, -1000L);
        assertTrue(ClickGuard.isAllowed());
        // The same clock instant as the allowed tap, so the repeat is inside the interval and
        // refused.
        assertFalse(ClickGuard.isAllowed());
        // Under Robolectric this sleep moves the clock on one second; the next tap is then
        // allowed, so the guard's interval is no longer than that.
        SystemClock.sleep(1000);
        assertTrue(ClickGuard.isAllowed());
    }
}
