/*
 * Success path of the consent request: maps the SDK status to an AgreementStatus, caches it with
 * the region flag taken from gdprData, then completes the emitter. Caching happens before
 * onSuccess, so subscribers see the updated cache.
 */
package app.gdpr

import app.gdpr.GdprData
import com.google.ads.consent.ConsentStatus
import com.template.gdpr.models.domain.AgreementStatus
import io.reactivex.SingleEmitter

class ConsentStatusHandler(
        val consentManager: GdprConsentManager,
        val gdprData: GdprData,
        val emitter: SingleEmitter<AgreementStatus>
) : (ConsentStatus) -> Unit {

    override fun invoke(newStatus: ConsentStatus) {
        val status = consentManager.statusMapper.toAgreementStatus(newStatus)
        consentManager.gdprRepository.gdprDataCache.updateData(
                GdprData(
                        isEeeaOrUnknown = gdprData.isEeeaOrUnknown,
                        consentStatus = status
                )
        )
        emitter.onSuccess(status)
    }
}
