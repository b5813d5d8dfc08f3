/*
 * Serves a JsonLoader lookup by path for every kind value, because the when has only an else
 * branch. A cached response is returned at once even when it is outdated, while a cache miss is
 * fetched synchronously and may throw IOException.
 */
package app.config

import app.cache.ExpiringCache
import java.io.IOException
import java.util.concurrent.Callable
import remotecache.BackgroundExecutor
import remotecache.JsonLoader
import remotecache.LoadDataTask
import serverresponse.ServerResponse

class DispatchingCallable(val target: Any?, val argument: Any?, val kind: Int) : Callable<Any> {
    @Throws(IOException::class)
    override fun call(): Any? {
        when (kind) {
            else -> {
                val loader = target as JsonLoader<ServerResponse<*>>
                val path = argument as String
                var response = loader.timeoutCache.get(path) as ServerResponse<*>?
                if (response != null) {
                    // Return the cached entry and reload it in the background once it is outdated
                    if ((loader.timeoutCache as ExpiringCache<String, ServerResponse<*>>).isExpired(path, response.cacheTimeoutMillis)) {
                        // Locking the loader and checking isLoadingMap stops concurrent callers
                        // from queueing more than one background reload for the same path.
                        synchronized(loader) {
                            if (loader.isLoadingMap[path] != true) {
                                loader.isLoadingMap[path] = true
                                BackgroundExecutor.scheduler.submit(LoadDataTask(path, loader))
                            }
                        }
                    }
                } else {
                    response = loader.fetch(path)
                }
                return response
            }
        }
    }
}
