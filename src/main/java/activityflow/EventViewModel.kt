package activityflow

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel

/**
 * View model that allows posting and observing close events
 */
class EventViewModel : BaseViewModel() {
    /**
     * Each post notifies observers, even though the value is always Unit.
     */
    val closeEvent = MutableLiveData<Unit>()
}
