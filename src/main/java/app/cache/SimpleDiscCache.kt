/*
 * Caches objects of one type by string key, first in a memory map and then in one JSON file per
 * key under the given directory. Reads check memory, then the file, and keep anything decoded from
 * disk in memory. Both public methods lock on the instance.
 */
package app.cache

import android.util.Log
import app.analytics.AnalyticErrorEvent
import app.analytics.EventHolder
import app.cache.ObjectCache
import com.google.gson.JsonParseException
import app.json.GsonSerializer
import java.io.File
import java.io.IOException
import kotlin.reflect.KClass

class SimpleDiscCache<T : Any>(filesDirectory: String, private val type: KClass<T>)
    : ObjectCache<String, T> {

    private val serializer = GsonSerializer()
    private val memoryCache = hashMapOf<String, T>()

    private val directory = File(filesDirectory)

    @Synchronized
    override fun get(key: String): T? {

        // A memory hit skips the file, even if the file has changed since it was loaded.
        memoryCache.get(key)?.let {
            return it
        }

        val file = fileForKey(directory, key, false)
        if (file.exists().not()) return null

        try {
            val theObject = file
                .inputStream()
                .reader()
                .use {
                    serializer.fromJson(it, type)
                }

            // A decoded null counts as a miss and is not kept in memory.
            if (theObject == null) return null

            memoryCache[key] = theObject

            return theObject

        } catch (e: IOException) {
            Log.e("SimpleDiscCache", "unexpected exception: ${e.message}")
            EventHolder.shared?.trackError(AnalyticErrorEvent(null, e))

        } catch (e: JsonParseException) {
            // an unreadable entry counts as a cache miss

        }

        return null
    }

    @Synchronized
    override fun put(key: String, value: T?) {

        // A null value changes nothing: memory keeps any old entry and the file is not deleted.
        if (value == null) return

        // Memory is updated first, so this instance still returns the value if the file write then
        // fails.
        memoryCache[key] = value

        val stringVal = serializer.toJson(value)

        try {
            fileForKey(directory, key, true)
                .writeText(stringVal)

        } catch (e: IOException) {
            Log.e("SimpleDiscCache", "unexpected exception: ${e.message}")
            EventHolder.shared?.trackError(AnalyticErrorEvent(null, e))
        }
    }
}
