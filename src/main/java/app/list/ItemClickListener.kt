/*
 * Reports a row click as its current position and item on the adapter's events, unless the holder
 * reports the item locked.
 */
package app.list

// --- ItemClickListener ---
internal class ItemClickListener<T>(
    private val holder: BaseViewHolder<T>,
    private val data: T,
    private val adapter: ViewHolderListAdapter<T>
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View) {
        if (!holder.isLocked(data)) {
            adapter.events.value = Pair(holder.bindingAdapterPosition, data)
        }
    }
}
