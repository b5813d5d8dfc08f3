/*
 * Receives a FeatureFragment's subscription results: kind 0 builds its pager from an emitted
 * string list, and other kinds show the throwable in an error dialog.
 */
package app.feature

import app.dialog.ErrorDialogs
import io.reactivex.functions.Consumer

class ConsumerAction(target: FeatureFragment, kind: Int) : Consumer<Any?> {

    val target: FeatureFragment = target
    val kind: Int = kind

    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                target.setupPager(target.tabIndex, t as List<String>)
            }
            else -> {
                ErrorDialogs.reportError(target.activity, t as Throwable)
            }
        }
    }
}
