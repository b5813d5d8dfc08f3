/*
 * In-memory cache in front of a JSON loader: fetch returns the stored TData for a url. If
 * forceRefresh is set or nothing is stored, it loads the url and converts it through
 * ResponseMapper's converter case.
 */
package app.response

import app.coloring.MultiConsumer
import io.reactivex.Single
import java.util.Collections
import java.util.LinkedHashMap
import remotecache.JsonLoader
import serverresponse.ServerResponse

class CachedResponseRepository<TResponse : ServerResponse<*>, TData>(
        val serverRepository: JsonLoader<TResponse>,
        val converter: ResponseConverter<TResponse, TData>
) {

    /**
     * Synchronized wrapper; LinkedHashMap keeps urls in insertion order.
     */
    val cache: MutableMap<String, TData> = Collections.synchronizedMap(LinkedHashMap<String, TData>())

    fun fetch(url: String, forceRefresh: Boolean): Single<TData> {
        val existing = cache[url]

        return if (forceRefresh || existing == null) {
            serverRepository.fetchAsync(url)
                    .map(ResponseMapper(converter, 0))
                    .doOnSuccess(MultiConsumer(this, url, 1)) as Single<TData>
        } else {
            Single.just(existing)
        }
    }
}
