package app.list

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.ui.inflateView

/**
 * Generic base class for RecyclerView ViewHolders.
 * It handles view inflation and provides a common structure for data binding
 * and recycling-related callbacks.
 *
 * @param T The type of the data model associated with this ViewHolder.
 */
abstract class BaseViewHolder<T>(
    parent: ViewGroup,
    @LayoutRes layoutId: Int
) : RecyclerView.ViewHolder(parent.inflateView(layoutId, attachToRoot = false)) {

    /**
     * Set by the adapter just before each bind and never cleared here, so onAttached and
     * onRecycled read the item most recently bound. It is null until the first bind.
     */
    var item: T? = null

    /**
     * Updates the contents of the item view with the data provided.
     *
     * @param item The data model to bind to the view.
     */
    abstract fun bind(item: T)

    /**
     * Returns true if a click on [item] must not be reported to the adapter's listeners.
     */
    open fun isLocked(item: T): Boolean = false

    /**
     * Invoked when the item view is attached to the window.
     */
    open fun onAttached() {
        // Base implementation does nothing.
    }

    /**
     * Invoked by the [RecyclerView] when this ViewHolder is recycled.
     *
     * Use this to cancel ongoing work for items that are off-screen.
     */
    abstract fun onRecycled()
}
