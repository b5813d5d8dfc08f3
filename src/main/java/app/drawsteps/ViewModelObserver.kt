package app.drawsteps

import androidx.lifecycle.Observer
import app.model.drawsteps.DrawStepsData

// index 0 submits the categories, 1 updates loading, any other shows the error
class ViewModelObserver<T>(
    private val fragment: DrawStepsCategoryFragment,
    private val index: Int
) : Observer<T> {

    /**
     * Each index must match its LiveData's type in onViewReady, or the cast throws
     * ClassCastException.
     */
    override fun onChanged(t: T) {
        when(index) {
            0 -> fragment.submitItems((t as DrawStepsData).categories)
            1 -> fragment.setLoading(t as Boolean)
            else -> fragment.showError(t as Throwable)
        }
    }

}
