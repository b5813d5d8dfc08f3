/*
 * Maps the coloring catalog response into ColoringData. Each palette, category and picture becomes
 * its model, with parsed unlock conditions and localized names.
 */
package app.mapping

import android.graphics.Color
import app.coloring.model.ColoringCatalogTypeToken
import app.model.common.LocalizedText
import app.response.ResponseConverter
import app.unlock.UnlockConditionParser
import app.model.coloring.ColorData
import app.model.coloring.ColoringCategoryData
import app.model.coloring.ColoringData
import app.model.coloring.ColoringPictureData
import app.model.coloring.PaletteData

/**
 * The coloring feature's JSON (palettes and categories of pictures) as the app's ColoringData.
 * Colours are "#RRGGBB" strings; a missing id falls back to its index, as lesson ids do.
 */
class ColoringConverter : ResponseConverter<ColoringCatalogTypeToken, ColoringData> {
    /**
     * The same parser is reused for every unlock condition in a conversion.
     */
    private val unlockParser = UnlockConditionParser()

    override fun convert(response: ColoringCatalogTypeToken): ColoringData {
        // A null body, category thumbnail or picture imageUrl makes requireNotNull throw
        // IllegalArgumentException. Color.parseColor throws the same exception for a colour string
        // it rejects.
        val catalog = requireNotNull(response.body)
        // Null colour or picture lists become empty. Fallback ids follow list positions: the
        // palette and the category at index 0 both become missing_id_0, and the second picture of
        // the first category becomes missing_id_0_1.
        return ColoringData(
            palettes = catalog.paletteList.mapIndexed { i, palette ->
                PaletteData(
                    id = palette.id ?: "missing_id_$i",
                    unlockCondition = unlockParser.parse(palette.unlockCondition),
                    name = LocalizedText(palette.localizedNameMap),
                    colors = palette.colors.orEmpty().map { ColorData(Color.parseColor(it)) }
                )
            },
            categories = catalog.categories.mapIndexed { i, category ->
                ColoringCategoryData(
                    id = category.id ?: "missing_id_$i",
                    unlockCondition = unlockParser.parse(category.unlockCondition),
                    name = LocalizedText(category.localizedNameMap),
                    thumbnail = requireNotNull(category.thumbnail),
                    pictures = category.pictures.orEmpty().mapIndexed { j, picture ->
                        ColoringPictureData(
                            id = picture.id ?: "missing_id_${i}_$j",
                            unlockCondition = unlockParser.parse(picture.unlockCondition),
                            url = requireNotNull(picture.imageUrl)
                        )
                    }
                )
            }
        )
    }
}
