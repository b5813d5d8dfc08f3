/*
 * One menu entry with full and short localized titles, an image URL and its feature.
 */
package app.menu

import app.model.common.LocalizedText

data class MainMenuItem(
        val title: LocalizedText,
        val shortTitle: LocalizedText,
        val imageUrl: String,
        val feature: FeatureData)
