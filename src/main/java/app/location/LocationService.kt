/*
 * Process-wide holder of start and location state that looks up the device's country code over
 * HTTP on a worker thread.
 */
package app.location

import android.content.SharedPreferences
import androidx.annotation.WorkerThread
import app.cache.ExpiringCache
import java.io.InputStreamReader
import java.net.URL

object LocationService {

    lateinit var prefs: SharedPreferences
    var startCount = -1
    var firstStartTime = -1L
    var currentStartTime = -1L
    lateinit var timeoutCache: ExpiringCache<String, String?>
    var locationPrefs: SharedPreferences? = null

    @WorkerThread
    fun fetchCountryCode(): String? {
        // The country.url system property can override the endpoint. connect blocks, and network
        // failures surface as IOException.
        val connection = URL(System.getProperty("country.url", "http://ip-api.com/json")).openConnection()
        connection.connect()
        // The body is parsed into an untyped map, and use closes the reader.
        val response: Map<*, *> = InputStreamReader(connection.getInputStream(), Charsets.UTF_8).use {
            GsonHolder.gson.fromJson(it, Map::class.java)
        }

        val countryCode = response["countryCode"]?.toString()
        // timeoutCache must be assigned before this point or lateinit throws. A null code is
        // stored as well.
        timeoutCache.put("countryCode", countryCode)
        return countryCode
    }
}
