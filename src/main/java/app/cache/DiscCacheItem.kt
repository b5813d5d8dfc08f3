/*
 * Stores a value's JSON text together with the time it was written.
 */
package app.cache

import com.google.gson.annotations.SerializedName

data class DiscCacheItem(

    @SerializedName("timestamp")
    val timestamp: Long,

    @SerializedName("item")
    val jsonString: String)
