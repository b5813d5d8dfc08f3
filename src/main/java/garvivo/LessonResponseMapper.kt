package garvivo

import app.lanrevel.model.LanreVelBodyTypeToken
import app.model.common.LocalizedText
import app.model.lanrevel.LanreVelButtonData
import app.model.lanrevel.LanreVelData
import app.response.ResponseConverter
import app.unlock.UnlockConditionParser

class LessonResponseMapper : ResponseConverter<LanreVelBodyTypeToken, LanreVelData> {
    private val colorMapper = UnlockConditionParser()

    override fun convert(response: LanreVelBodyTypeToken): LanreVelData {
        // Fails with IllegalArgumentException when the response has no body; button order is kept.
        val buttons = requireNotNull(response.body).buttons
            .mapIndexed { i, button ->
                val unlockCondition = colorMapper.parse(button.unlockCondition)
                // A missing id falls back to its index, so the third button becomes missing_id_2.
                LanreVelButtonData(
                    id = button.id ?: "missing_id_$i",
                    unlockCondition = unlockCondition,
                    title = LocalizedText(button.title),
                    imageUrl = LocalizedText(button.imageUrl),
                    htmlUrl = LocalizedText(button.htmlUrl)
                )
            }

        return LanreVelData(buttons)
    }
}
