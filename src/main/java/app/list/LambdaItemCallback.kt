package app.list

import androidx.recyclerview.widget.DiffUtil

/**
 * A generic [DiffUtil.ItemCallback] that uses provided lambdas
 * to determine item identity and content equality.
 *
 * @param T The data type of the items in the list.
 *
 * @param areItemsSame Returns true if both arguments represent the same item.
 * @param areContentsSame Returns true if both arguments have the same content.
 */
class LambdaItemCallback<T : Any>(
    private val areItemsSame: (oldItem: T, newItem: T) -> Boolean,
    private val areContentsSame: (oldItem: T, newItem: T) -> Boolean
) : DiffUtil.ItemCallback<T>() {
    /**
     * Decides whether DiffUtil treats two entries as the same row, which can then be kept or moved
     * instead of removed and inserted.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return areItemsSame(oldItem, newItem)
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame matched. false rebinds the row.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return areContentsSame(oldItem, newItem)
    }
}
