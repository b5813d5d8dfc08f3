package app.startup

import app.bratazo.LanviTecData
import app.response.CachedResponseRepository
import io.reactivex.disposables.Disposable

object GlobalState : app.registry.BaseRegistry() {
    lateinit var repository: CachedResponseRepository<*, LanviTecData>
    /**
     * Volatile so a write on one thread is visible to readers on other threads.
     */
    @Volatile var settings: LanviTecData? = null
    var subscription: Disposable? = null
}
