package app.cache

interface ExpiringCache<in TKey, TObject> : ObjectCache<TKey, TObject> {

    /**
     * Freshness is judged against the timeout given on each call, not a fixed expiry.
     */
    fun isFresh(key: TKey, timeoutMillis: Long): Boolean

}
