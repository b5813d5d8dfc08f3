package app.coloring3

import app.list.BaseListFragmentSettings

object ColoringDefaults {
    /**
     * These settings are shared by every coloring list.
     */
    val gridSpacing: BaseListFragmentSettings = BaseListFragmentSettings(itemMarginPercent = 0.05f, columns = 4, recyclerCacheSize = 1)
}
