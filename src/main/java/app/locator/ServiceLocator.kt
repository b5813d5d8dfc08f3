package app.locator

import app.core.BaseLocator
import app.data2.DataSource2
import app.launcher.LauncherData
import app.response.CachedResponseRepository

object ServiceLocator : BaseLocator() {
    /**
     * Volatile so a write on one thread is seen by readers on other threads.
     */
    @Volatile
    private var dataStore: LauncherData? = null

    var appService: DataSource2? = null
    var featureRepository: CachedResponseRepository? = null

    @Volatile
    private var initialized = false
}
