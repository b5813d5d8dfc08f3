/*
 * Base fragment that inflates a layout and owns a Handler, a CompositeDisposable and an
 * AnimatorBag for the life of its view. onCreateView replaces the disposables or animators when
 * the previous teardown left them disposed or cancelled. onDestroyView disposes, cancels and
 * clears them, then drops the cached views.
 */
package app.screen

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import animation.AnimatorBag
import com.drawanimestepbystep.animerisovatshagzashagom.R
import io.reactivex.disposables.CompositeDisposable

abstract class BaseScreenFragment(@LayoutRes val layoutRes: Int? = null) : Fragment() {

    var handler: Handler? = null
    var disposables = CompositeDisposable()
    var animators = AnimatorBag()

    /**
     * Final, so every subclass view gets fresh resources; a null layoutRes inflates the
     * empty-error layout.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        handler = Handler()
        if (disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
        if (animators.cancelled) {
            animators = AnimatorBag()
        }
        return inflater.inflate(layoutRes ?: R.layout.screen_empty_error, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
        animators.cancelAll()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        clearCache()
    }

    /** A view of this screen by id; subclasses keep the views they found. */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    /** Forgets the views found, as the view they belong to is gone. */
    open fun clearCache() {}
}
