package app.scope

import app.model.common.UnlockableItem

interface LockableRepository {

    fun isLocked(item: UnlockableItem): Boolean

    fun lock(item: UnlockableItem)

    /**
     * Unlike isLocked and lock, unlock accepts null.
     */
    fun unlock(item: UnlockableItem?)
}
