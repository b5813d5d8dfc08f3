/*
 * Main menu content: a localized title and its list of items.
 */
package app.menu

import app.model.common.LocalizedText

data class MainMenuData (
        val title: LocalizedText,
        val items: List<MainMenuItem>)
