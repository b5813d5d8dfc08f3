/*
 * A key-value cache contract in which get may return null and put accepts null values.
 */
package app.cache

interface ObjectCache<in TKey, TObject> {

    fun get(key: TKey): TObject?
    fun put(key: TKey, value: TObject?)

}
