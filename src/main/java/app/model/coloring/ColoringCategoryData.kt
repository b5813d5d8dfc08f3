/*
 * Describes a coloring category that can be locked, with a localized name, a thumbnail string and
 * the pictures it contains.
 */
package app.model.coloring

import app.model.common.LocalizedText
import app.model.common.UnlockableItem
import com.template.core.model.entity.UnlockCondition

data class ColoringCategoryData(
    override val id: String,
    override val unlockCondition: UnlockCondition,
    val name: LocalizedText,
    val thumbnail: String,
    val pictures: List<ColoringPictureData>
) : UnlockableItem
