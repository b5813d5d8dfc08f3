package app.state

import app.menu2.MainMenuData
import app.menu2.MainMenuItem
import app.response.CachedResponseRepository

/**
 * Reading session or imageCache before they are assigned throws
 * UninitializedPropertyAccessException.
 */
object SharedState {

    @Volatile var token: String? = null
    @Volatile lateinit var session: MainMenuData
    lateinit var imageCache: CachedResponseRepository<*, MainMenuData>
    var cacheConfig: MainMenuItem? = null
}
