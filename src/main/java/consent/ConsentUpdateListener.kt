/*
 * Adapts the consent SDK's update callbacks to two optional Kotlin lambdas. If a lambda is left
 * unset, its outcome is silently dropped.
 */
package consent

import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentStatus

internal class ConsentUpdateListener : ConsentInfoUpdateListener {
    var onStatusUpdated: ((ConsentStatus) -> Unit)? = null
    var onFailure: ((String) -> Unit)? = null


    override fun onConsentInfoUpdated(consentStatus: ConsentStatus?) {
        // A null status goes to the failure path, so onStatusUpdated only ever receives a non-null
        // value.
        if (consentStatus == null) {
            onFailure?.invoke("consentStatus is null!")
        } else {
            onStatusUpdated?.invoke(consentStatus)
        }
    }

    override fun onFailedToUpdateConsentInfo(reason: String?) {
        onFailure?.invoke(reason ?: "UNKNOWN REASON!")
    }

}
