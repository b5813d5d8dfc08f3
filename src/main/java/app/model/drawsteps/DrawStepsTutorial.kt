/*
 * One lockable, named tutorial holding its pictures in the order the response lists them.
 */
package app.model.drawsteps

import app.model.common.LocalizedText
import app.model.common.UnlockableItem
import com.template.core.model.entity.UnlockCondition

data class DrawStepsTutorial(
    override val id: String,
    override val unlockCondition: UnlockCondition,
    val name: LocalizedText,
    val pictures: List<DrawStepsPicture>
) : UnlockableItem
