/*
 * Fetches the user's GDPR consent state for the given publisher IDs and exposes it as a
 * single-value stream. Each call starts a fresh consent info update through a new listener. A
 * successful update maps the SDK status, stores the result in the shared DataHolder, then emits it
 * on a SingleSubject. A failure emits a ConsentUpdateException instead.
 */
package consent

import android.content.Context
import app.consent.GdprRepository
import app.data.DataHolder
import app.gdpr.GdprData
import com.google.ads.consent.ConsentInformation
import consent.mapping.ConsentStatusMapper
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

class GdprDataProvider(
    context: Context, private val publisherIds: Array<String>,
    val gdprDataCache: DataHolder
) : GdprRepository {

    private val consentInformation: ConsentInformation =
            ConsentInformation.getInstance(context.applicationContext)

    private val statusMapper = ConsentStatusMapper()

    override fun fetchConsent(): Single<GdprData> {
        val subject = SingleSubject.create<GdprData>()
        // This is a var so the cached value can replace the subject below.
        var single: Single<GdprData> = subject

        val listener = ConsentUpdateListener()

        listener.onStatusUpdated = { status ->
            val data = GdprData(consentInformation.isRequestLocationInEeaOrUnknown,
                    statusMapper.toAgreementStatus(status))
            gdprDataCache.updateData(data)
            subject.onSuccess(data)
        }

        listener.onFailure = { error ->
            subject.onError(ConsentUpdateException(error))
        }

        consentInformation.requestConsentInfoUpdate(publisherIds, listener)

        // When the cache already holds data, the caller gets that value at once, and the update
        // launched above only refreshes the cache. When the cache is empty, the caller waits on
        // the subject.
        gdprDataCache.data?.let {
            single = Single.just(it)
        }


        return single
    }
}
