package app.scope

import app.model.common.UnlockableItem

interface LockableRepository {

    fun isLocked(item: UnlockableItem): Boolean

    fun unlock(item: UnlockableItem)

    /**
     * Unlike isLocked and unlock, notifyVisit accepts null.
     */
    fun notifyVisit(item: UnlockableItem?)
}
