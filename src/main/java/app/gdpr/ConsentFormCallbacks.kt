/*
 * Receives consent form lifecycle events and forwards them to optional callbacks. On load it shows
 * the form held in consentForm, while a form error or a missing status goes to onError and a close
 * with a status goes to onConsentStatus. Once closed is set, every event is ignored, and loaded
 * records that a load or an error arrived.
 */
package app.gdpr

import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentStatus

class ConsentFormCallbacks : ConsentFormListener() {

    var consentForm: ConsentForm? = null
    var onConsentStatus: ((ConsentStatus) -> Unit)? = null
    var onError: ((String) -> Unit)? = null

    /**
     * Volatile so a write made on one thread is seen by listener calls on another.
     */
    @Volatile
    var closed = false

    @Volatile
    var loaded = false

    override fun onConsentFormLoaded() {
        if (closed) {
            return
        }

        loaded = true

        // Any throwable from show is reported through onError instead of propagating to the SDK.
        try {
            val consentForm = consentForm
            if (consentForm != null) {
                consentForm.show()
            } else {
                onError?.invoke("consentForm is null! ")
            }
        } catch (t: Throwable) {
            onError?.invoke("consent form error ")
        }
    }

    override fun onConsentFormError(errorDescription: String?) {
        if (closed) {
            return
        }

        loaded = true

        onError?.invoke(errorDescription ?: "UNKNOWN ERROR")
    }

    override fun onConsentFormClosed(consentStatus: ConsentStatus?, userPrefersAdFree: Boolean?) {
        if (closed) {
            return
        }

        if (consentStatus != null) {
            onConsentStatus?.invoke(consentStatus)
        } else {
            onError?.invoke("consent status is null")
        }
    }
}
