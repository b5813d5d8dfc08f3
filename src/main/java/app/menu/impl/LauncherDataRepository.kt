/*
 * Loads LauncherData by fetching JSON through the injected JsonLoader and mapping it with
 * ResponseMapper. The launcher.url system property can override the URL. Each successful load
 * replaces the volatile launcherDataCache, so other threads see the newest value; loadItems
 * returns the fetched value, not the cached one.
 */
package app.menu.impl

import app.data.DataSource
import app.launcher.LauncherData
import app.response.ResponseMapper
import remotecache.JsonLoader
import io.reactivex.Single
import launcher.config.LauncherBodyWrapper

/** Репозитарий объектов [LauncherData]. */
class LauncherDataRepository(
    private val serverRepository: JsonLoader<LauncherBodyWrapper>
) : DataSource {

    /** Адрес сервера; the system property launcher.url points it elsewhere. */
    private val launcherUrl: String = System.getProperty("launcher.url", "https://launcher.example/How_to_draw_anime_v2/launcher.json")

    /** Кэш данных. */
    @Volatile var launcherDataCache: LauncherData? = null

    /** Получить список данных. */
    override fun loadItems(): Single<LauncherData> {
        val cached = launcherDataCache
        // The cache is set only after both the fetch and the cast to LauncherData succeed, so any
        // failure leaves the previous value in place.
        return serverRepository.fetchAsync(launcherUrl)
            .map { ResponseMapper(this, 5).apply(it) as LauncherData }
            .doOnSuccess { launcherDataCache = it }
    }
}
