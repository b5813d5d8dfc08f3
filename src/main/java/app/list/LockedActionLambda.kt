package app.list

import app.model.common.UnlockableItem
import app.scope.LockableRepository

internal class LockedActionLambda(
    private val rewardChecker: LockableRepository,
    private val lockable: UnlockableItem,
    private val fragment: BaseListFragment<Any>
) : () -> Unit {

    /**
     * Runs when the reward ad completes. It calls lock on the item and then refreshes the mask.
     */
    override fun invoke() {
        rewardChecker.lock(lockable)
        fragment.updateRewardMask()
    }
}
