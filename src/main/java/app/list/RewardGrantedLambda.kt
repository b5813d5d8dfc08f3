package app.list

import app.model.common.UnlockableItem

internal class RewardGrantedLambda<T: UnlockableItem>(
    private val owner: RewardedViewHolder<T>,
    private val lockable: T
) : () -> Unit {

    /**
     * Runs when the reward ad completes. It unlocks the item, then rebinds so the row
     * redraws.
     */
    override fun invoke() {
        owner.rewardChecker.unlock(lockable)
        // Rebinds with the holder's current item, which may differ from lockable if the holder was
        // reused.
        owner.item?.let { owner.bind(it) }
    }
}
