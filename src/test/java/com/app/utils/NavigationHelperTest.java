/*
 * The device registration: NavigationHelper reports the device to the backend's stand-in, and the
 * reply fills AppSettings (device id, inc id, ad and audit settings) before the result event
 * arrives; with the stand-in down the event reports a failure and nothing is stored. The stand-in
 * cannot encrypt for the app, so the values are AesCipher's built-in config. Held in
 * src/test/pending (its place: src/test/java/com/app/utils) until NavigationHelper and ApiClient
 * compile.
 */
package com.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.dorvotix.sjtqzsb.App;

import event.Event;
import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class NavigationHelperTest {

    public static class Results {
        final BlockingQueue<Event> events = new LinkedBlockingQueue<>();

        @Subscribe
        public void onEvent(Event event) {
            events.add(event);
        }
    }

    private final Results results = new Results();

    @Before
    public void setUp() throws Exception {
        Field instance = PrefsStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // App.onCreate sets this before anything reads AppConfig.
        App.Companion.setApplication(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(results);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(results);
        StubServers.stop();
    }

    private Event install() throws Exception {
        NavigationHelper.INSTANCE.fetchDeviceId(RuntimeEnvironment.getApplication());
        Event event = results.events.poll(20, TimeUnit.SECONDS);
        assertNotNull("no install result", event);
        return event;
    }

    @Test
    public void installFillsTheSettings() throws Exception {
        StubServers.start();
        Event event = install();

        assertTrue(event.isSuccess());
        assertEquals(1, event.getCode());
        assertEquals("C6C54B9C61B671290CD4D454A32D8EC920C412A4", AppSettings.getDeviceId());
        assertEquals("5376", AppSettings.getIncId());
        assertEquals("0", AppSettings.getIsShowAd());
        assertTrue(AppSettings.getIsCheckFlag());
        assertFalse(AppConfig.INSTANCE.isAdEnabled());
        assertEquals("4", AppSettings.getAppId());
    }

    @Test
    public void installWithTheBackendDownFails() throws Exception {
        StubServers.stop();
        Event event = install();

        assertFalse(event.isSuccess());
        assertEquals(1, event.getCode());
        assertEquals("", AppSettings.getDeviceId());
        assertEquals("", AppSettings.getIncId());
    }
}
