/*
 * Stores the saved city list and a key-value cache through the DAOs of the shared AppDatabase.
 * putWithExpiry Java-serializes a value, stamps it with an absolute expiry in epoch seconds (0
 * means never) and inserts it. get later reads the row and deserializes it only while unexpired.
 * City calls pass straight to CityDao, and getInstance shares one instance.
 */
package com.dorvotix.sjtqzsb.db

import com.dorvotix.sjtqzsb.App
import com.dorvotix.sjtqzsb.db.CacheEntry
import com.dorvotix.sjtqzsb.db.City
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class CacheManager {

    /**
     * Both DAOs come from the same database instance, and App.getInstance()!! throws if the application
     * object is not yet set.
     */
    private val cacheDao = AppDatabase.getInstance(App.getInstance()!!.applicationContext).cacheDao()
    private val cityDao = AppDatabase.getInstance(App.getInstance()!!.applicationContext).cityDao()


    //region generic cache
    /**
     * 序列化, 调用此方法必须保证类继承[Serializable]
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun <T> serialize(o: T): ByteArray {
        val baos = ByteArrayOutputStream()
        val oos = ObjectOutputStream(baos)
        oos.writeObject(o)
        oos.flush()
        // Closing before toByteArray flushes anything ObjectOutputStream still buffers, so the
        // array holds the whole stream.
        oos.close()
        return baos.toByteArray()
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun deserialize(data: ByteArray): Any? {
        val bytes = ByteArrayInputStream(data)
        val ois = ObjectInputStream(bytes)
        val ret = ois.readObject()
        ois.close()
        return ret
    }
    //endregion

    //region cities

    fun addCity(city: City) {
        cityDao.insert(city)
    }

    fun getCities(): List<City> {
        return cityDao.getAll()
    }

    fun removeCity(cityId: String) {
        cityDao.deleteById(cityId)
    }
    //endregion

    /**
     * 根据key获取对象, 注意通过[put]写入的对象, 必须实现[Serializable]. 否则将抛出异常.
     * * 如果对象不存在或已过期, 则返回null; 如果类型不同, 请自行强转处理.
     * @param key 查询缓存的key
     * @return 查询到的对象. 如果未找到或者已过期. 则返回null
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    operator fun <T> get(key: String): T? {
        val entry = cacheDao.findByKey(key)
        var obj: Any? = null
        // A missing row or a row without bytes gives null, and expired rows stay in the table and
        // simply read as null.
        if (entry != null && entry.value != null) {
            if (entry.expireAt == 0L) {
                obj = deserialize(entry.value!!)
            } else if (entry.expireAt > System.currentTimeMillis() / 1000) {
                obj = deserialize(entry.value!!)
            }
        }
        // T is erased, so this cast is unchecked here, and a wrong type fails only where the
        // caller uses the result.
        return obj as T?
    }


    /**
     * 清空所有 city
     */
    fun clearCities() {
        cityDao.clear()
    }

    /**
     * 存储缓存对象, 你可以存储任意对象, 包括基本类型
     * 但是, 不要存储未实现[Serializable]的类, 会抛出不可预料的异常
     * @param key 缓存key
     * @param value 值
     */
    @Throws(IOException::class)
    fun <T> put(key: String, value: T) {
        putWithExpiry(key, value, 0) // 0s
    }

    /**
     * 删掉由key标识的缓存项
     * @param key 缓存key
     */
    fun remove(key: String) {
        val entity = CacheEntry()
        entity.key = key
        cacheDao.delete(entity)
    }

    /**
     * 存储缓存对象, 你可以存储任意对象, 包括基本类型
     * 但是, 不要存储未实现[Serializable]的类, 会抛出不可预料的异常
     * @param key 缓存key
     * @param value 值
     * @param expireSeconds 有效秒数, 0 表示永不过期
     */
    @Throws(IOException::class)
    fun <T> putWithExpiry(key: String, value: T, expireSeconds: Int) {
        val entity = CacheEntry()
        entity.key = key
        entity.value = serialize(value)
        if (expireSeconds == 0) {
            entity.expireAt = 0
        } else {
            // Example: at 1000 s with expireSeconds 60, expireAt is 1060, and a negative value
            // gives a time already past.
            entity.expireAt = System.currentTimeMillis() / 1000 + expireSeconds
        }

        cacheDao.insert(entity)
    }

    companion object {

        @Volatile
        private var instance: CacheManager? = null

        @JvmStatic
        fun getInstance(): CacheManager {
            if (instance == null) {
                // The volatile field and this second null check inside the lock keep two threads
                // from each creating an instance.
                synchronized(this) {
                    if (instance == null) {
                        instance = CacheManager()
                    }
                }
            }
            return instance!!
        }
    }
}
