package garvivo

import app.lanrevel.model.LanreVelResponse
import app.model.common.LocalizedText
import app.model.lanrevel.LanreVelButtonData
import app.model.lanrevel.LanreVelData
import app.response.ResponseConverter
import app.unlock.UnlockConditionMapper

class LessonResponseMapper : ResponseConverter<LanreVelResponse> {
    private val colorMapper = UnlockConditionMapper()

    override fun convert(response: LanreVelResponse): LanreVelData {
        // Fails with IllegalArgumentException when the response has no body; button order is kept.
        val buttons = requireNotNull(response.body).buttons
            .mapIndexed { i, button ->
                val unlockCondition = colorMapper.map(button.unlockCondition)
                // A missing id falls back to its index, so the third button becomes missing_id_2.
                LanreVelButtonData(
                    id = button.id ?: "missing_id_$i",
                    unlockCondition = unlockCondition,
                    name = LocalizedText(button.name),
                    iconPath = LocalizedText(button.iconPath),
                    htmlUrl = LocalizedText(button.downloadUrl)
                )
            }

        return LanreVelData(buttons)
    }
}
