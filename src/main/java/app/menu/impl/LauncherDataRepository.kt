package app.menu.impl

import app.data2.DataSource2
import app.launcher.LauncherData
import remotecache.JsonLoader
import io.reactivex.Single
import launcher.config.LauncherBodyWrapper

/** Репозитарий объектов [LauncherData]. */
class LauncherDataRepository(
    private val serverRepository: JsonLoader<LauncherBodyWrapper>
) : DataSource2 {

    /** Адрес сервера. */
    private val launcherUrl: String = "https://launcher.example/How_to_draw_anime_v2/launcher.json"

    /** Конвертер данных. */
    private val mainMenuConverter = MainMenuConverter()

    /** Кэш данных. */
    @Volatile var launcherDataCache: LauncherData? = null

    /** Получить список данных. */
    override fun loadItems(): Single<LauncherData> {
        val cached = launcherDataCache
        // Each call fetches anew, and launcherDataCache is overwritten only on success, so an
        // error keeps the previous value. The field is volatile because doOnSuccess may run on
        // another thread.
        return serverRepository.fetchAsync(launcherUrl)
            .map { mainMenuConverter.convert(it) as LauncherData }
            .doOnSuccess { launcherDataCache = it }
    }
}
