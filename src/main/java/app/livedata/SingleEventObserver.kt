/*
 * Passes a value on to the wrapped observer only while the event's pending flag is set, clearing
 * it atomically so each set delivers once.
 */
package app.livedata

import androidx.lifecycle.Observer

class SingleEventObserver<T>(event: SingleLiveEvent<T>, observer: Observer<T>) : Observer<T> {

    val observer: Observer<T> = observer
    val owner: SingleLiveEvent<T> = event

    override fun onChanged(v: T) {
        var liveEvent: SingleLiveEvent<T> = owner
        var delegate: Observer<T> = observer
        if (liveEvent.pending.compareAndSet(true, false)) {
            delegate.onChanged(v)
        }
    }
}
