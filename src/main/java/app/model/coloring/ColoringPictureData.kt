/*
 * Describes one lockable coloring picture by its id, unlock condition and URL string.
 */
package app.model.coloring

import app.model.common.UnlockableItem
import com.template.core.model.entity.UnlockCondition

data class ColoringPictureData(
    override val id: String,
    override val unlockCondition: UnlockCondition,
    val url: String
) : UnlockableItem
