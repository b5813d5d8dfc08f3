/*
 * Turns a main-menu server response into MainMenuData, wrapping each title map in LocalizedText
 * and each item in a MainMenuItem with its FeatureData. A null body, image URL or feature URL
 * fails with IllegalArgumentException from requireNotNull. A missing or unrecognised feature type
 * becomes UNKNOWN_FEATURE.
 */
package app.menu.impl

import app.menu.MainMenuResponse
import app.menu.FeatureData
import app.menu.MainMenuData
import app.menu.MainMenuItem
import app.model.common.LocalizedText
import app.response.ResponseConverter
import com.template.howtodraw2.models.domain.FeatureType
import serverresponse.ServerResponse

/** Конвертер ответа сервера с основным меню. */
class MainMenuConverter : ResponseConverter<ServerResponse<*>, MainMenuData> {

    /** Конвертировать объект. */
    override fun convert(value: ServerResponse<*>): MainMenuData {
        // Any other ServerResponse subtype throws ClassCastException here; after the cast, value
        // is smart-cast, so body is read as a MainMenuBody.
        value as MainMenuResponse
        val body = requireNotNull(value.body)

        val title = LocalizedText(body.title)
        val items = body.items.map {
            val itemTitle = LocalizedText(it.title)
            val itemShortTitle = LocalizedText(it.shortTitle)
            val itemImageUrl = requireNotNull(it.imageUrl)
            // featureType may be null; on a null receiver, equals with a non-null argument is
            // false, so null ends at UNKNOWN_FEATURE.
            val itemFeatureData = FeatureData(requireNotNull(it.featureUrl), it.featureType.asFeatureType())
            MainMenuItem(itemTitle, itemShortTitle, itemImageUrl, itemFeatureData)
        }
        return MainMenuData(title, items)
    }

    private fun String?.asFeatureType(): FeatureType {
        return when {
            // Case is ignored, so "coloring" and "Coloring" both yield COLORING.
            this.equals("COLORING", ignoreCase = true) -> FeatureType.COLORING
            this.equals("LESSONS", ignoreCase = true) -> FeatureType.LESSONS
            this.equals("DRAW_STEPS", ignoreCase = true) -> FeatureType.DRAW_STEPS
            else -> FeatureType.UNKNOWN_FEATURE
        }
    }
}
