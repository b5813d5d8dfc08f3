/*
 * Contract for items carrying an identifier and the condition that unlocks them.
 */
package app.model.common

import com.template.core.model.entity.UnlockCondition

interface UnlockableItem {
    val id: String

    val unlockCondition: UnlockCondition
}
