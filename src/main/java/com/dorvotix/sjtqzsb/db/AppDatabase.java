/*
 * The app's Room database: the cache and city tables, with one shared instance per process that
 * getInstance opens on first use. CacheManager takes its two DAOs from it.
 */
package com.dorvotix.sjtqzsb.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dorvotix.sjtqzsb.db.dao.CacheDao;
import com.dorvotix.sjtqzsb.db.dao.CityDao;

@Database(entities = {CacheEntry.class, City.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    public abstract CacheDao cacheDao();

    public abstract CityDao cityDao();

    /**
     * CacheManager calls the DAOs synchronously from any thread, so main-thread queries are allowed.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_cache.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
