/*
 * Gives view models one CompositeDisposable for subscriptions and a main-looper Handler, and
 * releases both when the view model is cleared.
 */
package app.base.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {

    val disposables = CompositeDisposable()
    private var mainHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Final, so subclasses cannot skip this cleanup.
     */
    final override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = null
    }
}
