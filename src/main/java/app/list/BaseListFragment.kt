package app.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locator.ServiceLocator
import app.model.common.UnlockableItem
import app.scope.LockableRepository
import app.scope.ScopedRepositoryCache
import app.screen.BaseScreenFragment
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.core.presentation.view.VLoading
import com.template.core.presentation.view.VRewardMask
import java.io.IOException
import recyclerview.GridSpacingHelper

// ----------------------------------------------------------------------------
// Base list fragment
// ----------------------------------------------------------------------------

/**
 * A base fragment that displays a list of items in a [RecyclerView],
 * manages reward locks, and handles loading/error states.
 */
abstract class BaseListFragment<T : Any>(
    diffUtilCallback: DiffUtil.ItemCallback<T>,
    val settings: BaseListFragmentSettings
) : BaseScreenFragment(R.layout.base_list_fragment) {

    /**
     * Uses the default settings: 2 columns, a 0.06 item margin and a cache size of 2.
     */
    constructor(
        diffUtilCallback: DiffUtil.ItemCallback<T>
    ) : this(
        diffUtilCallback = diffUtilCallback,
        settings = BaseListFragmentSettings()
    )

    // --- Dependencies (Initialized) ---
    val adapter = ViewHolderListAdapter(diffUtilCallback) { parent -> createViewHolder(parent) }
    /**
     * The shared launcher is read from ServiceLocator when the fragment is constructed.
     */
    val rewardLauncher: RewardLauncher = ServiceLocator.rewardLauncher

    // --- State ---
    /**
     * The unlockable item associated with this fragment.
     */
    var lockable: UnlockableItem? = null

    /**
     * The repository used to check if [lockable] is currently locked.
     */
    var rewardChecker: LockableRepository? = null

    /**
     * Binds this fragment to an unlockable item using a specific scope name.
     * This enables reward-based unlocking logic.
     * @param lockable The item to track locking state for.
     * @param scopeName Identifier used to fetch the corresponding [LockableRepository] from the scope cache.
     */
    fun bindScope(lockable: UnlockableItem, scopeName: String) {
        this.lockable = lockable
        rewardChecker = ScopedRepositoryCache.getRepository(scopeName)
        // updateRewardMask calls requireView, so bindScope must run once the view exists, for
        // example in onViewReady. Before that it throws IllegalStateException.
        updateRewardMask()
    }

    /**
     * Called at the end of [onViewCreated] for content setup.
     */
    abstract fun onViewReady(view: View)

    /**
     * Factory for creating custom [BaseViewHolder] instances for list items.
     */
    abstract fun createViewHolder(parent: ViewGroup): BaseViewHolder<T>

    // --- Lifecycle ---
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initial UI state: hide loading and reward mask
        view.findViewById<VLoading>(R.id.loading_view).visibility = View.GONE
        // The mask stays hidden until updateRewardMask finds the bound item locked.
        view.findViewById<FrameLayout>(R.id.reward_mask).visibility = View.GONE

        // Observe single item click events
        adapter.events.observe(viewLifecycleOwner, EventObserver(this, 0))

        // Configure RecyclerView
        val layoutManager = GridLayoutManager(context, settings.columns)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            this.layoutManager = layoutManager
            this.adapter = this@BaseListFragment.adapter
            // Sets how many off-screen item views are kept for reuse without rebinding.
            setItemViewCacheSize(settings.recyclerCacheSize)
        }

        val rv = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Spacing is applied after the layout manager is attached, using
        // settings.itemMarginPercent.
        GridSpacingHelper.applyGridSpacing(rv, layoutManager, settings.itemMarginPercent)

        // Runs last, so subclasses find the view, adapter and click observer already set up.
        onViewReady(view)
    }

    // --- State Helpers ---

    /**
     * Controls loading visibility.
     */
    fun setLoading(isLoading: Boolean) {
        val pb = requireView().findViewById<VLoading>(R.id.loading_view)
        pb.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Displays an appropriate error view based on the throwable.
     * Network exceptions (or wrapped IOExceptions) show the network error UI.
     */
    fun showError(throwable: Throwable) {
        // Cycle-safe search for an IOException in the cause chain
        var cause: Throwable? = throwable
        // visited stops a cause chain that loops back on itself. A loop with no IOException shows
        // the generic error.
        val visited = HashSet<Throwable>()
        while (cause != null) {
            if (!visited.add(cause)) {
                cause = null
                break
            }
            // Stops at the first IOException in the chain, including the throwable itself.
            if (cause is IOException) break
            cause = cause.cause
        }

        // A non-null cause here means an IOException was found.
        if (cause != null) {
            requireView().findViewById<VLoading>(R.id.loading_view).showNetworkError()
        } else {
            requireView().findViewById<VLoading>(R.id.loading_view).showError(throwable)
        }
    }

    /**
     * Submits a new dataset to the adapter for display (without filtering).
     */
    fun submitItems(items: List<T>) {
        // ListAdapter diffs against the current list with the adapter's DiffUtil callback.
        // Submitting the same list instance again is ignored.
        adapter.submitList(items)
    }

    /**
     * position is the adapter position captured when the row was bound.
     */
    abstract fun onItemClicked(position: Int, item: T)

    // --- Reward Handling ---
    /**
     * Shows or hides the reward mask overlay based on the locked state of [lockable].
     */
    fun updateRewardMask() {
        // Does nothing until bindScope has set both lockable and rewardChecker.
        val lockedItem = lockable ?: return
        val checker = rewardChecker ?: return
        val isLocked = checker.isLocked(lockedItem)
        requireView().findViewById<FrameLayout>(R.id.reward_mask).visibility =
            if (isLocked) View.VISIBLE else View.GONE

        // The listener is replaced on each call, so it uses the current checker and item.
        requireView().findViewById<VRewardMask>(R.id.reward_button).setOnClickListener(
            ActionClickListener(this, checker, lockedItem, 0)
        )
    }
}
