/*
 * Builds and loads a consent form for a GdprConsentManager when run, and reports the outcome to a
 * SingleEmitter of AgreementStatus. One ConsentFormCallbacks object holds the status and error
 * handlers and the built form. A delayed action holding it is posted before loading starts.
 */
package app.ads.dispatch

import com.google.ads.consent.ConsentForm

import app.gdpr.GdprData
import app.gdpr.ConsentErrorHandler
import app.gdpr.ConsentFormCallbacks
import app.gdpr.ConsentStatusHandler
import app.gdpr.GdprConsentManager
import app.ui.RunnableAction

import com.template.gdpr.models.domain.AgreementStatus
import io.reactivex.SingleEmitter

// Opens the consent form, deferred, with the three stored arguments.
class DispatchRunnable(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : Runnable {
    /**
     * Casts the stored values to the consent form's types, so other values throw
     * ClassCastException only when run.
     */
    override fun run() {
        // Every kind opens the consent form.
        when (kind) {
            else -> {
                @Suppress("NAME_SHADOWING") val target = target as GdprConsentManager
                @Suppress("NAME_SHADOWING") var first = first as SingleEmitter<AgreementStatus>
                @Suppress("NAME_SHADOWING") val second = second as GdprData
                try {
                    val listener = ConsentFormCallbacks()
                    // The status handler gets the manager, the GdprData and the emitter, while the
                    // error handler gets only the emitter.
                    listener.onConsentStatus = ConsentStatusHandler(target, second, first)
                    listener.onError = ConsentErrorHandler(first)
                    val form = ConsentForm.Builder(target.activity, target.privacyUrl)
                        .withListener(listener)
                        .withNonPersonalizedAdsOption()
                        .withPersonalizedAdsOption()
                        .build()
                    listener.consentForm = form
                    // Posting happens before load(), so the delayed action is already pending for
                    // timeoutMillis while the form loads.
                    target.mainHandler.postDelayed(RunnableAction(listener, 15), target.timeoutMillis)
                    form.load()
                } catch (thr: Throwable) {
                    // tryOnError sends any setup failure to the emitter and does not throw if the
                    // emitter is already disposed.
                    first.tryOnError(thr)
                }
            }
        }
    }
}
