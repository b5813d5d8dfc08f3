package app.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.livedata.SingleLiveEvent

/**
 * Universal adapter for VHs.
 *
 * @param difUtil
 * @param viewHolderFactory called in [ViewHolderListAdapter.onCreateViewHolder]
 * @param T data type
 */
class ViewHolderListAdapter<T>(
    difUtil: DiffUtil.ItemCallback<T>,
    private val viewHolderFactory: (parent: ViewGroup) -> BaseViewHolder<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(difUtil) {

    /**
     * Clicks are published as a pair of the holder's position at click time and the item.
     */
    val events = SingleLiveEvent<Pair<Int, T>>()

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder comes from viewHolderFactory, which returns
        // BaseViewHolder<T>.
        val h = holder as BaseViewHolder<T>
        // item is set before bind, so onAttached, onRecycled and reward callbacks read the current
        // item.
        val item = getItem(position).also { h.item = it }
        h.bind(item)
        // A new listener is made on each bind. The position is read again on click, so a row
        // moved without a rebind reports where it stands.
        h.itemView.setOnClickListener(ItemClickListener(h, item, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolderFactory(parent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val h = holder as BaseViewHolder<T>
        super.onViewAttachedToWindow(h)
        h.onAttached()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val h = holder as BaseViewHolder<T>
        super.onViewDetachedFromWindow(h)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val h = holder as BaseViewHolder<T>
        super.onViewRecycled(h)
        h.onRecycled()
    }

}
