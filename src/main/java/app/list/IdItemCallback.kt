package app.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * A generic [DiffUtil.ItemCallback] that uses [getId] to determine item identity
 * and [equals] to determine content equality.
 *
 * @param T The data type of the items in the list.
 *
 * @param getId Returns a stable, unique identifier for an item.
 */
class IdItemCallback<T : Any>(
    private val getId: (T) -> String
) : DiffUtil.ItemCallback<T>() {

    /**
     * Equal ids mean the same row even when other fields differ.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        val a = getId(oldItem)
        val b = getId(newItem)
        return a == b
    }

    /**
     * Uses equals, so a type without an overridden equals compares by identity.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        // Assumes T is a data class
        return oldItem == newItem
    }
}
