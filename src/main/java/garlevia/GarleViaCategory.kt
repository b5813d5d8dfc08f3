package garlevia

import app.model.common.LocalizedText
import app.model.common.UnlockableItem
import com.template.core.model.entity.UnlockCondition

/**
 * Unlockable group whose tutorials each carry their own unlock condition.
 */
data class GarleViaCategory(
    override val id: String,
    override val unlockCondition: UnlockCondition,
    val name: LocalizedText,
    val thumbnail: GarleViaPicture,
    val tutorials: List<GarleViaPictureTutorial>
) : UnlockableItem
