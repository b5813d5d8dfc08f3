/*
 * Holds the shared list layout settings for the coloring pictures grid.
 */
package app.coloring.pictures

import app.list.BaseListFragmentSettings

object ColoringDefaults {
    val listSettings: BaseListFragmentSettings = BaseListFragmentSettings(itemMarginPercent = 0.05f, columns = 4, recyclerCacheSize = 1)
}
