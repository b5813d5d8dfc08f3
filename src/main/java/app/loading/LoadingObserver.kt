/*
 * LiveData observer that forwards each value to the LoadingFragment method matching its type
 * constant, casting the value to that method's parameter type.
 */
package app.loading

import androidx.lifecycle.Observer
import java.io.IOException

class LoadingObserver(
        private val fragment: LoadingFragment,
        private val type: Int
): Observer<Any> {

    override fun onChanged(t: Any?) {
        // Any type other than 0, 1 or 2 is treated as progress text.
        when (type) {
            TYPE_UNIT -> fragment.loadData(t as Unit)
            TYPE_ERROR -> fragment.showError(t as Throwable)
            TYPE_IO_ERROR -> fragment.showIoError(t as IOException)
            else -> fragment.showProgress(t as String)
        }
    }

    companion object {
        const val TYPE_UNIT: Int = 0
        const val TYPE_ERROR: Int = 1
        const val TYPE_IO_ERROR: Int = 2
        const val TYPE_PROGRESS: Int = 3
    }
}
