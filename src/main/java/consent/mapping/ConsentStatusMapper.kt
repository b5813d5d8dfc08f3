/*
 * Translates the ads SDK consent status into the app's AgreementStatus. PERSONALIZED and
 * NON_PERSONALIZED carry over by name, and every other status becomes UNKNOWN.
 */
package consent.mapping

import com.google.ads.consent.ConsentStatus
import com.template.gdpr.models.domain.AgreementStatus

class ConsentStatusMapper {

    fun toAgreementStatus(consentStatus: ConsentStatus): AgreementStatus =
        when (consentStatus) {
            ConsentStatus.PERSONALIZED -> AgreementStatus.PERSONALIZED

            ConsentStatus.NON_PERSONALIZED -> AgreementStatus.NON_PERSONALIZED

            else -> AgreementStatus.UNKNOWN
        }
}
