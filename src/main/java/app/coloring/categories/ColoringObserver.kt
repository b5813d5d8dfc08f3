/*
 * Forwards each observed value to the fragment as categories, a loading flag or an error, with the
 * kind given at construction choosing which.
 */
package app.coloring.categories

import androidx.lifecycle.Observer
import app.model.coloring.ColoringData

// kind 0: loaded data, 1: loading state, else: error
class ColoringObserver(private val fragment: ColoringFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Each branch casts the value, so a value whose type doesn't match the kind throws, and a
        // null value fails every cast.
        when (kind) {
            0 -> fragment.submitItems((value as ColoringData).categories)
            1 -> fragment.setLoading(value as Boolean)
            else -> fragment.showError(value as Throwable)
        }
    }
}
