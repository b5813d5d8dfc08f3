/*
 * Reports that no two items match, so DiffUtil treats each update as removing every old item and
 * inserting every new one.
 */
package ui.mainmenu

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback<T> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return false
    }
}
