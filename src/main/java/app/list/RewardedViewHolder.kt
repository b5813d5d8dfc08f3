/*
 * A row holder whose clicks are gated by a scoped LockableRepository. Clicking a locked item
 * blocks the click and starts a reward ad. RewardGrantedLambda then unlocks the item and rebinds
 * the row. Each attach records a visit.
 */
package app.list

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.locator.ServiceLocator
import app.model.common.UnlockableItem
import app.scope.LockableRepository
import app.scope.ScopedRepositoryCache
import app.ui.findActivity

/**
 * ViewHolder capable of showing/handling reward-based locking/unlocking.
 */
abstract class RewardedViewHolder<T : UnlockableItem>(
    parent: ViewGroup,
    @LayoutRes layoutId: Int,
    scopeName: String
) : BaseViewHolder<T>(parent, layoutId) {

    val rewardLauncher: RewardLauncher = ServiceLocator.rewardLauncher

    val rewardChecker: LockableRepository = ScopedRepositoryCache.getRepository(scopeName)

    final override fun isLocked(item: T): Boolean {
        val itemView = itemView
        // If no activity is found from the view's context, the click counts as locked and no ad is
        // shown.
        val activity = itemView.context.findActivity() ?: return true

        val locked = rewardChecker.isLocked(item)
        if (locked) {
            rewardLauncher.showRewardAd(activity, RewardGrantedLambda(this, item))
        }
        return locked
    }

    final override fun onAttached() {
        rewardChecker.notifyVisit(item)
    }

    /**
     * A holder with no bound item counts as available.
     */
    val isAvailable: Boolean get() = item?.let { !rewardChecker.isLocked(it) } ?: true
}
