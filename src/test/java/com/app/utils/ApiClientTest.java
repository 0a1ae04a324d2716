/*
 * ApiClient against the backend's stand-in, which cannot encrypt for the app: the problem-label
 * reply then reads as AesCipher's built-in config, which is no label list, and the caller is told
 * it failed.
 */
package com.app.utils;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @After
    public void tearDown() {
        StubServers.stop();
    }

    @Test
    public void problemLabelsThatAreNoListGoToOnFailure() throws Exception {
        StubServers.start();
        BlockingQueue<String> results = new LinkedBlockingQueue<>();
        new ApiClient().requestProblemLabel("{\"deviceId\":\"\"}", new AdManager.ResultCallback() {
            @Override
            public void onSuccess(Object t) {
                results.add("success");
            }

            @Override
            public void onFailure() {
                results.add("failure");
            }
        });
        assertEquals("failure", results.poll(20, TimeUnit.SECONDS));
    }
}
