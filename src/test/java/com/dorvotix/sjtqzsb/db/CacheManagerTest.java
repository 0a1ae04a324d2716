/*
 * CacheManager over the Room cache, with App as the application that hands it its context: a value
 * lives until its expiry and reads as null after it, and cities are added once, listed and removed.
 */
package com.dorvotix.sjtqzsb.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    @Test
    public void valueIsKeptUntilItsExpiryAndNullAfterIt() throws Exception {
        CacheManager cache = CacheManager.getInstance();
        cache.put("forever", "a");
        cache.putWithExpiry("soon", 42, 60);
        cache.putWithExpiry("gone", "b", -1);

        assertEquals("a", cache.get("forever"));
        assertEquals(42, (int) (Integer) cache.get("soon"));
        assertNull(cache.get("gone"));
        assertNull(cache.get("missing"));

        cache.putWithExpiry("forever", "c", -1);
        assertNull(cache.get("forever"));
        cache.remove("soon");
        assertNull(cache.get("soon"));
    }

    @Test
    public void citiesAreAddedOnceListedAndRemoved() {
        CacheManager cache = CacheManager.getInstance();
        cache.clearCities();
        cache.addCity(new City("101010100"));
        cache.addCity(new City("101020100"));
        cache.addCity(new City("101010100"));
        assertEquals(Arrays.asList(new City("101010100"), new City("101020100")), cache.getCities());

        cache.removeCity("101010100");
        assertEquals(Collections.singletonList(new City("101020100")), cache.getCities());
    }
}
