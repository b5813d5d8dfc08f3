/*
 * Supplies GDPR consent data asynchronously as an RxJava Single.
 */
package app.consent

import app.gdpr.GdprData
import io.reactivex.Single

interface GdprRepository {
    fun fetchConsent(): Single<GdprData>
}
