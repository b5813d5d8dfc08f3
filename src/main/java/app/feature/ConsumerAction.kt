package app.feature

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog.ErrorDialogs
import io.reactivex.functions.Consumer

/**
 * Rx consumer for FeatureFragment's fetch. Kind 0 receives the list of names, and any other kind
 * receives the error.
 */
class ConsumerAction(target: FeatureFragment, kind: Int) : Consumer<Any?> {

    val target: FeatureFragment = target
    val kind: Int = kind

    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                var fragment: FeatureFragment = target
                var list: List<String> = t as List<String>
                var index: Int = fragment.tabIndex
                // The pager opens at the fragment's own tabIndex.
                fragment.setupPager(index, list)
            }
            else -> {
                var fragment: Fragment = target
                var e: Throwable = t as Throwable
                // This is null once the fragment is detached, and the null is passed on as the
                // dialog context.
                var activity: FragmentActivity? = fragment.getActivity()
                ErrorDialogs.reportError(activity, e)
            }
        }
    }
}
