/*
 * Adds to ObjectCache a per-key expiry check against a caller-given timeout in milliseconds.
 */
package app.cache

interface ExpiringCache<in TKey, TObject> : ObjectCache<TKey, TObject> {

    fun isExpired(key: TKey, timeoutMillis: Long): Boolean

}
