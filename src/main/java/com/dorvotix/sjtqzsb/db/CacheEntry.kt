/*
 * Room entity of the key-value cache (table cache): one serialized value per key, with its
 * absolute expiry in epoch seconds (0 means never). CacheManager reads and writes it.
 */
package com.dorvotix.sjtqzsb.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cache")
class CacheEntry {
    @PrimaryKey
    @ColumnInfo(name = "key")
    var key: String = ""

    var value: ByteArray? = null

    var expireAt: Long = 0
}
