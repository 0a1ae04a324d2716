/*
 * Room DAO that CacheManager uses to read, write and delete serialized cache rows by key.
 */
package com.dorvotix.sjtqzsb.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvotix.sjtqzsb.db.CacheEntry

@Dao
interface CacheDao {
    @Query("select *from cache where `key`=:key")
    fun findByKey(key: String): CacheEntry?

    @Delete
    fun delete(cacheEntry: CacheEntry):Int
    
    /**
     * REPLACE lets a repeated put on a key overwrite the old value and expiry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cacheEntry: CacheEntry): Long

}
