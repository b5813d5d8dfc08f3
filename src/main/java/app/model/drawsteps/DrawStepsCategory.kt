/*
 * A lockable, named group of tutorials with one thumbnail picture.
 */
package app.model.drawsteps

import app.model.common.LocalizedText
import app.model.common.UnlockableItem
import com.template.core.model.entity.UnlockCondition

data class DrawStepsCategory(
    override val id: String,
    override val unlockCondition: UnlockCondition,
    val name: LocalizedText,
    val thumbnail: DrawStepsPicture,
    val tutorials: List<DrawStepsTutorial>
) : UnlockableItem
