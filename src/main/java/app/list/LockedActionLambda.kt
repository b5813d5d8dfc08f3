package app.list

import app.model.common.UnlockableItem
import app.scope.LockableRepository

internal class LockedActionLambda(
    private val rewardChecker: LockableRepository,
    private val lockable: UnlockableItem,
    private val fragment: BaseListFragment<Any>
) : () -> Unit {

    /**
     * Runs when the reward ad completes. It unlocks the item and then refreshes the mask.
     */
    override fun invoke() {
        rewardChecker.unlock(lockable)
        fragment.updateRewardMask()
    }
}
