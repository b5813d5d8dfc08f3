package app.listeners

import com.my.target.b0
import com.my.target.s9
import com.yandex.div.core.view.tabs.TabTitlesLayoutView
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder
import app.ads.dispatch.DispatchRunnable
import app.gdpr.GdprData
import app.gdpr2.GdprConsentManager
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.android.core.internal.gestures.SentryGestureListener

/**
 * One object implements several callback interfaces. Each override casts target and argument to
 * its own types, so only the callback matching them can run without ClassCastException.
 */
class CallbackAdapter(
    val target: Any,
    val argument: Any,
) : b0.d_2,
    SingleOnSubscribe<Any>,
    TabTitlesLayoutView.OnScrollChangedListener,
    Scope.IWithTransaction,
    ScopeCallback {

    @Suppress("UNCHECKED_CAST")
    override fun a() {
        s9.a((target as s9), (argument as String))
    }

    override fun subscribe(it: SingleEmitter<Any>) {
        target as GdprConsentManager
        argument as GdprData
        // The work is posted to target.mainHandler, so it runs on that handler's thread rather
        // than the subscribing one. The emitter is passed along to deliver the result.
        target.mainHandler.post(
            DispatchRunnable(target, it, argument, 29)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onScrolled() {
        DivTabsBinder.c((target as DivTabsBinder), (argument as Div2View))
    }

    @Suppress("UNCHECKED_CAST")
    override fun run(scope: Scope?) {
        SentryGestureListener.c((target as SentryGestureListener), (argument as ITransaction), scope)
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(transaction: ITransaction?) {
        SentryGestureListener.b((target as SentryGestureListener), (argument as Scope), transaction)
    }
}
