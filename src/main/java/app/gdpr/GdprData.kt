/*
 * Holds a consent status together with the isEeeaOrUnknown flag.
 */
package app.gdpr

import com.template.gdpr.models.domain.AgreementStatus

data class GdprData(val isEeeaOrUnknown:Boolean
                  , val consentStatus: AgreementStatus)
