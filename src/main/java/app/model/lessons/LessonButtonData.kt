/*
 * One lockable lesson entry whose title, image URL and HTML URL are each localized text.
 */
package app.model.lessons

import app.model.common.LocalizedText
import app.model.common.UnlockableItem
import com.template.core.model.entity.UnlockCondition

data class LessonButtonData(
    override val id: String,
    override val unlockCondition: UnlockCondition,
    val title: LocalizedText,
    val imageUrl: LocalizedText,
    val htmlUrl: LocalizedText
) : UnlockableItem
