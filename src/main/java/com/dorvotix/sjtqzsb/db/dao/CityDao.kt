/*
 * Room DAO that CacheManager uses to list, add and delete saved cities.
 */
package com.dorvotix.sjtqzsb.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvotix.sjtqzsb.db.City

@Dao
interface CityDao {
    @Query("select * from city")
    fun getAll(): List<City>

    /**
     * A conflicting city is skipped, and insert then returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(city: City): Long

    @Query("delete from city where cityId=:id")
    fun deleteById(id: String)

    @Query("delete from city")
    fun clear()
}
