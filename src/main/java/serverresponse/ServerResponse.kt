/*
 * Wraps a Gson-parsed server response, a body of type T and a cache timeout, with equality and
 * hash code over both fields.
 */
package serverresponse

import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

open class ServerResponse<T> {
    /**
     * cache_timeout may be fractional: 1.5 hours gives 1.5 × 3,600,000 = 5,400,000 ms, truncated
     * to Long, and an absent value stays 0.
     */
    @SerializedName("cache_timeout")
    private var relevantTimeout: Float = 0f
    // timeout is given in hours
    val cacheTimeoutMillis: Long
        get() = (relevantTimeout.toDouble() * TimeUnit.HOURS.toMillis(1)).toLong()
    @SerializedName(value = "body") var body: T? = null
        private set
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ServerResponse<*>
        if (relevantTimeout != other.relevantTimeout) {
            return false
        }
        if (body != other.body) return false
        return true
    }
    final override fun hashCode(): Int {
        var result = relevantTimeout.hashCode()
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }
}
