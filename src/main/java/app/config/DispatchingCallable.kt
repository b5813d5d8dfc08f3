package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.io.IOException
import java.util.concurrent.Callable
import remotecache.BackgroundExecutor
import remotecache.JsonLoader
import remotecache.LoadDataTask
import serverresponse.ServerResponse

/**
 * Picks one of three tasks by kind. Any kind other than 0 or 1 is a JsonLoader lookup, so target
 * and argument must have the types cast below or call throws.
 */
class DispatchingCallable(val target: Any?, val argument: Any?, val kind: Int) : Callable<Any> {
    @Throws(IOException::class)
    override fun call(): Any? {
        when (kind) {
            0 -> return FirebaseRemoteConfig.b(target as FirebaseRemoteConfig, argument as FirebaseRemoteConfigSettings)
            1 -> return ConfigCacheClient.a(target as ConfigCacheClient, argument as ConfigContainer)
            else -> {
                val loader = target as JsonLoader
                val path = argument as String
                var response = loader.cache.get(path) as ServerResponse?
                if (response != null) {
                    // Return the cached entry and reload it in the background once it is outdated
                    if (loader.cache.isExpired(path, response.timestamp)) {
                        // Locking on the loader makes the check and the set of isLoadingMap
                        // atomic, so at most one background reload is queued per path while its
                        // flag stays true.
                        synchronized(loader) {
                            if (loader.isLoadingMap[path] != true) {
                                loader.isLoadingMap[path] = true
                                BackgroundExecutor.executor.submit(LoadDataTask(path, loader))
                            }
                        }
                    }
                } else {
                    // With no cached entry, the path is loaded on the calling thread, which blocks
                    // until load returns.
                    response = loader.load(path)
                }
                return response
            }
        }
    }
}
