/*
 * Downloads JSON from a URL, parses it into the response class with the holder's serializer, and
 * stores the result in the cache keyed by that URL. fetch does this blocking work and is meant for
 * a worker thread. fetchAsync wraps a DispatchingCallable built from this loader and the path in a
 * Single. isLoadingMap keeps a loading flag per URL.
 */
package remotecache

import app.cache.ExpiringCache
import app.cache.ObjectCache
import app.config.DispatchingCallable
import com.google.gson.JsonParseException
import io.reactivex.Single
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.io.use
import kotlin.reflect.KClass
import kotlin.text.Charsets
import androidx.annotation.WorkerThread
import serverresponse.ServerResponse

class JsonLoader<T : ServerResponse<*>>(
        val timeoutCache: ObjectCache<String, T>,
        val serverResponseKClass: KClass<T>
) {

    val holder = CacheHolder<T>()

    /**
     * Synchronized, so flags can be written from several threads.
     */
    val isLoadingMap: MutableMap<String, Boolean> = Collections.synchronizedMap(LinkedHashMap())

    @Throws(IOException::class)
    @WorkerThread
    fun fetch(url: String): T {
        val connection = URL(url).openConnection()
        connection.doInput = true
        connection.connect()

        val inputStream = connection.getInputStream()
        InputStreamReader(inputStream, Charsets.UTF_8).use {
            val result = holder.serializer.fromJson(it, serverResponseKClass)

            // A null parse result becomes a JsonParseException, so callers never receive null.
            if (result == null) {
                throw JsonParseException("Parse result is null! Json url =  $url")
            } else {
                (timeoutCache as ExpiringCache<String, T>).put(url, result)
                return result
            }
        }
    }

    fun fetchAsync(path: String) :  Single<T> {
        return Single.fromCallable(DispatchingCallable(this, path, 2)) as Single<T>
    }

}
