/*
 * Stores the lock state for each item id in shared preferences, where a missing key means the item
 * is locked. NONE items are never locked, and a visit stores them as unlocked. NEVER items are
 * always locked, and unlock ignores them. For any other condition the stored flag is read, and
 * unlock sets it to false.
 */
package unlock

import android.content.SharedPreferences
import app.model.common.UnlockableItem
import app.scope.LockableRepository
import com.template.core.model.entity.UnlockCondition

class UnlockStore(
    private val prefs: SharedPreferences
) : LockableRepository {

    override fun unlock(lockable: UnlockableItem) {
        if (lockable.unlockCondition == UnlockCondition.NEVER) {
            return
        }
        prefs.edit().putBoolean(lockable.id, false).apply()
    }

    override fun isLocked(lockable: UnlockableItem): Boolean =
        when (lockable.unlockCondition) {
            UnlockCondition.NONE -> false
            UnlockCondition.NEVER -> true
            else -> prefs.getBoolean(lockable.id, true)
        }

    override fun notifyVisit(lockable: UnlockableItem?) {
        if (lockable == null) return
        if (lockable.unlockCondition == UnlockCondition.NONE) {
            prefs.edit().putBoolean(lockable.id, false).apply()
        }
    }
}
