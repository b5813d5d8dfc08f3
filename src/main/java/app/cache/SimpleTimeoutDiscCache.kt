/*
 * Caches objects by string key together with their write time, in memory and in one file per key.
 * Each file holds a DiscCacheItem whose item field is the value's own JSON, so a load decodes it
 * in two steps. get ignores age; only isExpired compares it with a limit.
 */
package app.cache

import android.util.Log
import app.analytics.AnalyticErrorEvent
import app.analytics.EventHolder
import app.cache.ExpiringCache
import com.google.gson.JsonParseException
import app.json.GsonSerializer
import java.io.File
import java.io.IOException
import kotlin.reflect.KClass

class SimpleTimeoutDiscCache<T : Any>(filesDirectory: String, private val type: KClass<T>)
    : ExpiringCache<String, T> {

    private val memoryCache = hashMapOf<String, TimedValue<T>>()
    private val serializer = GsonSerializer()

    private val directory = File(filesDirectory)

    @Synchronized
    override fun isExpired(key: String, maxAgeMillis: Long): Boolean {
        val item = this.loadItem(key)

        // A missing entry counts as expired, and a negative limit is treated as 0. An age equal to
        // the limit is expired: an entry written at 1000 and checked at 1500 with a limit of 500
        // is expired.
        return if (item == null) true
        else System.currentTimeMillis() - item.timestamp >= kotlin.math.max(0, maxAgeMillis)
    }

    @Synchronized
    override fun get(key: String): T? {
        return loadItem(key)?.value
    }

    @Synchronized
    override fun put(key: String, value: T?) {

        if (value == null) return

        val timestamp = System.currentTimeMillis()
        // Memory and file share this timestamp, so age is measured from the write either way.
        memoryCache[key] = TimedValue(timestamp, value)

        val dcacheItem = DiscCacheItem(
            timestamp = timestamp,
            jsonString = serializer.toJson(value))

        val stringVal = serializer.toJson(dcacheItem)

        try {
            fileForKey(directory, key, true)
                .writeText(stringVal)

        } catch (e: IOException) {
            Log.e("SimpleTimeoutDiscCache", "unexpected exception: ${e.message}")
            EventHolder.shared?.trackError(AnalyticErrorEvent(null, e))
        }
    }

    private fun loadItem(key: String?): TimedValue<T>? {

        if (key == null) return null

        memoryCache.get(key)?.let {
            return it
        }

        val file = fileForKey(directory, key, false)
        if (file.exists().not()) return null

        try {
            val discCacheItem = file
                .inputStream()
                .reader()
                .use { serializer.fromJson(it, DiscCacheItem::class) }

            if (discCacheItem == null) return null

            val theObject = serializer.fromJson(discCacheItem.jsonString, type) ?: return null

            // The timestamp read from disk is kept, so a new instance still sees the entry's
            // original age.
            val timedValue = TimedValue(discCacheItem.timestamp, theObject)
            memoryCache[key] = timedValue
            return timedValue

        } catch (e: IOException) {
            // Read failures are tracked but not logged, and the entry is treated as missing.
            EventHolder.shared?.trackError(AnalyticErrorEvent(null, e))

        } catch (e: JsonParseException) {
            // an unreadable entry counts as a cache miss

        }

        return null
    }
}
