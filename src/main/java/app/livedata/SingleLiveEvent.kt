/*
 * Each observe call wraps the observer in a SingleEventObserver that shares this event's pending
 * flag, and setValue raises that flag.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData whose each value reaches one observer once: SingleEventObserver clears [pending].
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    val pending: AtomicBoolean = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        @Suppress("UNCHECKED_CAST")
        super.observe(owner, SingleEventObserver(this, observer as Observer<T>))
    }

    /**
     * The flag is raised before super.setValue, so observers dispatched from that call already see
     * it.
     */
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
