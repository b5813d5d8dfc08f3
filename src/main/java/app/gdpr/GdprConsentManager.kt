/*
 * Builds a Single that fetches GDPR consent data and hands it to ResponseMapper to produce an
 * AgreementStatus. Its public fields are shared with helpers such as ConsentStatusHandler, which
 * maps statuses with statusMapper and saves through gdprRepository.
 */
package app.gdpr

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.gdpr.GdprData
import app.response.ResponseMapper
import com.template.gdpr.models.domain.AgreementStatus
import consent.GdprDataProvider
import consent.mapping.ConsentStatusMapper
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.net.URL
import java.util.concurrent.TimeUnit

class GdprConsentManager(
        val activity: Activity,
        val privacyUrl: URL,
        val gdprRepository: GdprDataProvider,
        val timeoutMillis: Long
) {

    /**
     * Runs posted work on the main thread, whatever thread the caller is on.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val statusMapper = ConsentStatusMapper()

    fun requestAgreementStatus(): Single<AgreementStatus> {
        // If fetchConsent gives no result within timeoutMillis, the Single fails with a
        // TimeoutException and flatMap never runs.
        return gdprRepository.fetchConsent()
                .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .flatMap(ResponseMapper(this, 1) as Function<GdprData, SingleSource<AgreementStatus>>)
    }
}
