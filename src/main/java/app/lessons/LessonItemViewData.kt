/*
 * Pairs a lesson's button data with its completion flag and exposes the button's id and unlock
 * condition as an UnlockableItem.
 */
package app.lessons

import app.model.common.UnlockableItem
import app.model.lessons.LessonButtonData
import com.template.core.model.entity.UnlockCondition

data class LessonItemViewData(
    val buttonData: LessonButtonData,
    val isCompleted: Boolean,
) : UnlockableItem {
    override val unlockCondition: UnlockCondition
        get() = buttonData.unlockCondition
    override val id: String
        get() = buttonData.id
}
