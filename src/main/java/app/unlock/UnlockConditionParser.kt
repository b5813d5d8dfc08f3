/*
 * Maps a raw string to UnlockCondition. Only exact "NEVER" or "REWARD" match; null or any other
 * text, including lowercase, gives NONE.
 */
package app.unlock

import com.template.core.model.entity.UnlockCondition

class UnlockConditionParser {
    fun parse(value: String?): UnlockCondition {
        return when {
            value == "NEVER" -> UnlockCondition.NEVER
            value == "REWARD" -> UnlockCondition.REWARD
            else -> UnlockCondition.NONE
        }
    }
}
