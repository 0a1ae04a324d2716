/*
 * Room entity of a saved city (table city), keyed by its city id; CacheManager adds, lists and
 * removes them through CityDao.
 */
package com.dorvotix.sjtqzsb.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "city")
data class City(
    @PrimaryKey
    var cityId: String
)
