/*
 * Holds a consent provider, the current consent value and a 2000 ms timeout.
 */
package app.consent

import app.gdpr.GdprData
import consent.GdprDataProvider

class GdprConsentState(
    val gdprRepository: GdprDataProvider,
) {
    var consent: GdprData? = null
    val timeoutMillis = 2_000L
}
