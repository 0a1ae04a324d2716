/*
 * Settings written through AppSettings are read back from a rebuilt PrefsStore, with the defaults
 * of unset values, as the app reads them after a restart.
 */
package com.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs on Robolectric so that AppSettings and PrefsStore have an Android application to store
 * values in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    /**
     * Sets PrefsStore's static "instance" field to null, so the next AppSettings call gets a new
     * store, and reads after this must come from the stored values.
     */
    private static void rebuildStore() throws Exception {
        Field instance = PrefsStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The null target works only because the field is static; if the field were final, set
        // would throw IllegalAccessException.
        instance.set(null, null);
    }

    @Test
    public void settingsSurviveARebuiltStore() throws Exception {
        // These are the defaults of unset values. They are read before any setter runs, so they
        // show what a first start sees.
        assertTrue(AppSettings.getIsFirstTime());
        assertTrue(AppSettings.getIsCheckFlag());
        assertEquals("", AppSettings.getDeviceId());
        assertEquals(0L, AppSettings.getToDayTime());
        assertEquals(Integer.valueOf(0), AppSettings.getOpenAdNum());

        AppSettings.setIsFirstTime(false);
        AppSettings.setIsShowAd("1");
        AppSettings.setIsCheckFlag(false);
        AppSettings.setDeviceId("D1");
        AppSettings.setToDayTime(1234L);
        AppSettings.setOpenAdNum(2);
        // The interstitial count is written here but checked only after it is cleared below.
        AppSettings.setInterstitialAdNum(1);
        rebuildStore();

        // Each getter must return the value written before the rebuild, not its default.
        assertFalse(AppSettings.getIsFirstTime());
        assertEquals("1", AppSettings.getIsShowAd());
        assertFalse(AppSettings.getIsCheckFlag());
        assertEquals("D1", AppSettings.getDeviceId());
        assertEquals(1234L, AppSettings.getToDayTime());
        assertEquals(Integer.valueOf(2), AppSettings.getOpenAdNum());

        // A reply without the count clears the stored one.
        AppSettings.setInterstitialAdNum(null);
        // The null count is stored first, so the read after this rebuild gets 0, the same as an
        // unset count.
        rebuildStore();
        assertEquals(Integer.valueOf(0), AppSettings.getInterstitialAdNum());
    }
}
