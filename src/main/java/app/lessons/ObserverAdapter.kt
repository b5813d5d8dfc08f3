package app.lessons

import androidx.lifecycle.Observer

// kind selects what the observed value is: 0 lessons, 1 loading flag, otherwise an error
class ObserverAdapter(private val owner: LessonsFragment, private val kind: Int) :
    Observer<Any> {
    /**
     * The casts are unchecked. The value type must match kind, or delivery throws
     * ClassCastException.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> owner.submitItems((value as LessonsViewData).items)
            1 -> owner.setLoading(value as Boolean)
            else -> owner.showError(value as Throwable)
        }
    }
}
