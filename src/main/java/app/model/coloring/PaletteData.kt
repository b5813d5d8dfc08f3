/*
 * Describes a lockable palette by its id, unlock condition, localized name and the list of colors
 * it offers.
 */
package app.model.coloring

import app.model.common.LocalizedText
import app.model.common.UnlockableItem
import com.template.core.model.entity.UnlockCondition

data class PaletteData(
    override val id: String,
    override val unlockCondition: UnlockCondition,
    val name: LocalizedText,
    val colors: List<ColorData>
) : UnlockableItem
