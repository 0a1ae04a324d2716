/*
 * The Room cache as CacheManager joins it: AppDatabase's two DAOs with their given SQL over the
 * cache and city tables.
 */
package com.dorvotix.sjtqzsb.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorvotix.sjtqzsb.db.dao.CacheDao;
import com.dorvotix.sjtqzsb.db.dao.CityDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CacheDaoTest {

    private AppDatabase db() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void cacheRowIsFoundReplacedAndDeletedByKey() {
        CacheDao dao = db().cacheDao();
        CacheEntry entry = new CacheEntry();
        entry.setKey("weather");
        entry.setValue(new byte[]{1, 2});
        entry.setExpireAt(1060L);
        dao.insert(entry);

        CacheEntry read = dao.findByKey("weather");
        assertArrayEquals(new byte[]{1, 2}, read.getValue());
        assertEquals(1060L, read.getExpireAt());

        entry.setValue(new byte[]{3});
        entry.setExpireAt(0L);
        dao.insert(entry);
        assertArrayEquals(new byte[]{3}, dao.findByKey("weather").getValue());
        assertEquals(0L, dao.findByKey("weather").getExpireAt());

        CacheEntry byKey = new CacheEntry();
        byKey.setKey("weather");
        assertEquals(1, dao.delete(byKey));
        assertNull(dao.findByKey("weather"));
    }

    @Test
    public void citiesAreAddedOnceListedAndRemoved() {
        CityDao dao = db().cityDao();
        dao.clear();
        dao.insert(new City("101010100"));
        dao.insert(new City("101020100"));
        assertEquals(-1L, dao.insert(new City("101010100")));
        assertEquals(Arrays.asList(new City("101010100"), new City("101020100")), dao.getAll());

        dao.deleteById("101010100");
        assertEquals(Collections.singletonList(new City("101020100")), dao.getAll());
        dao.clear();
        assertEquals(Collections.emptyList(), dao.getAll());
    }
}
