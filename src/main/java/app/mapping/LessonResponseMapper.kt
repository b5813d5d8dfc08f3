/*
 * Converts a lessons server response into LessonsData, keeping the order of the buttons. Each
 * button becomes a LessonButtonData with its unlock condition parsed and its title and URLs
 * wrapped in LocalizedText.
 */
package app.mapping

import app.lessons.model.LessonsBodyTypeToken
import app.model.common.LocalizedText
import app.model.lessons.LessonButtonData
import app.model.lessons.LessonsData
import app.response.ResponseConverter
import app.unlock.UnlockConditionParser

class LessonResponseMapper : ResponseConverter<LessonsBodyTypeToken, LessonsData> {
    private val unlockParser = UnlockConditionParser()

    override fun convert(response: LessonsBodyTypeToken): LessonsData {
        // A null body throws IllegalArgumentException. A button without an id gets one from its
        // index, so the third button becomes missing_id_2.
        val buttons = requireNotNull(response.body).buttons
            .mapIndexed { i, button ->
                val unlockCondition = unlockParser.parse(button.unlockCondition)
                LessonButtonData(
                    id = button.id ?: "missing_id_$i",
                    unlockCondition = unlockCondition,
                    title = LocalizedText(button.title),
                    imageUrl = LocalizedText(button.imageUrl),
                    htmlUrl = LocalizedText(button.htmlUrl)
                )
            }

        return LessonsData(buttons)
    }
}
