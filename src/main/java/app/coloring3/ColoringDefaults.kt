package app.coloring3

import app.list.BaseListFragmentSettings

object ColoringDefaults {
    /**
     * These settings are shared by every coloring list.
     */
    val gridSpacing: BaseListFragmentSettings = BaseListFragmentSettings(0.05f, 4, 1)
}
