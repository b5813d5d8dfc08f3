/*
 * Grid list settings: columns, item margin percent and view cache size.
 */
package app.list

data class BaseListFragmentSettings(
    val columns: Int = 2,
    val itemMarginPercent: Float = 0.06f,
    val recyclerCacheSize: Int = 2
)
