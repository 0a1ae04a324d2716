/*
 * The city table through its stand-in: CityRepository downloads the table (CityDataLoader) from
 * the stand-in server and resolves a preset city's area id to its name.
 */
package com.valneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class CityRepositoryTest {

    @Before
    public void setUp() {
        CityRepository.setCityData(null);
        CityRepository.setLoading(false);
        StubServers.start();
    }

    @After
    public void tearDown() {
        StubServers.stop();
    }

    @Test
    public void presetIdResolvesToItsCity() throws Exception {
        AtomicReference<AreaLocation> result = new AtomicReference<>();
        CityRepository.lookupAreaAsync("CN101110101", new CityRepository.AreaCallback() {
            @Override
            public void onSuccess(AreaLocation area) {
                result.set(area);
            }

            @Override
            public void onError(Exception e) {
            }
        });
        // The loader answers through the main looper once OkHttp has the reply.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AreaLocation area = result.get();
        assertNotNull(area);
        assertEquals("CN101110101", area.getFullAreaId());
        assertEquals("西安", area.getDistrictName());
        assertEquals("陕西", area.province);
    }
}
