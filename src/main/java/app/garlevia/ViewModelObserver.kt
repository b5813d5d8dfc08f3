package app.garlevia

import androidx.lifecycle.Observer
import garlevia.GarleViaEntity

// index 0 submits the categories, 1 updates loading, any other shows the error
class ViewModelObserver<T>(
    private val fragment: GarleViaCategoryFragment,
    private val index: Int
) : Observer<T> {

    /**
     * Each index must match its LiveData's type in onViewReady, or the cast throws
     * ClassCastException.
     */
    override fun onChanged(t: T) {
        when(index) {
            0 -> fragment.submitItems((t as GarleViaEntity).categories)
            1 -> fragment.setLoading(t as Boolean)
            else -> fragment.showError(t as Throwable)
        }
    }

}
