package app.listeners

import app.ads.dispatch.DispatchRunnable
import app.gdpr.GdprData
import app.gdpr.GdprConsentManager
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Opens the consent form for target (a GdprConsentManager) with argument (its GdprData) as the
 * source of a Single.
 */
class CallbackAdapter(
    val target: Any,
    val argument: Any,
) : SingleOnSubscribe<Any> {

    override fun subscribe(it: SingleEmitter<Any>) {
        target as GdprConsentManager
        argument as GdprData
        // The work is posted to target.mainHandler, so it runs on that handler's thread rather
        // than the subscribing one. The emitter is passed along to deliver the result.
        target.mainHandler.post(
            DispatchRunnable(target, it, argument, 29)
        )
    }
}
