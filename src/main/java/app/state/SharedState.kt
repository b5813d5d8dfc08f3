package app.state

import app.menu.MainMenuData
import app.menu.MainMenuItem
import app.response.CachedResponseRepository

/**
 * Reading mainMenuData or mainMenuRepository before they are assigned throws
 * UninitializedPropertyAccessException.
 */
object SharedState {

    @Volatile var mainMenuUrl: String? = null
    @Volatile lateinit var mainMenuData: MainMenuData
    lateinit var mainMenuRepository: CachedResponseRepository<*, MainMenuData>
    var currentMenuItem: MainMenuItem? = null
}
