/*
 * Decides for each GdprData whether the consent dialog has to be requested, and returns a Single
 * of the resulting GdprData. A request is made only when consent status is UNKNOWN,
 * isEeeaOrUnknown is true and the app start count has reached launcherData.gdprDialogFirstShow.
 * Otherwise the input is passed through unchanged.
 */
package app.loading

import android.app.Activity
import app.gdpr.GdprData
import app.gdpr.GdprConsentManager
import app.launcher.LauncherData
import app.location.LocationService
import app.locator.ServiceLocator
import app.response.ResponseMapper
import app.startup.EventConsumer
import com.template.gdpr.models.domain.AgreementStatus
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class GdprFunction(
        private val viewModel: LoadingViewModel,
        private val activity: Activity,
        private val launcherData: LauncherData
): Function<GdprData, Single<GdprData>> {

    override fun apply(gdprData: GdprData): Single<GdprData> {
        // Evaluation short-circuits, so the start counter is checked only when the first two
        // conditions hold. Example: with gdprDialogFirstShow 3, a start count of 2 gives false and
        // 3 gives true.
        val weNeedRequestGdpr = (gdprData.consentStatus == AgreementStatus.UNKNOWN
                && gdprData.isEeeaOrUnknown)
                && LocationService.startCount.let {

                    val appStartsThreshold = launcherData.gdprDialogFirstShow
                    // If the count or either start time is -1, this throws IllegalStateException
                    // instead of answering.
                    if (it != -1
                            && LocationService.firstStartTime != -1L
                            && LocationService.currentStartTime != -1L
                    ) it >= appStartsThreshold
                    else throw IllegalStateException("AppStartCounter not initialized!")
        }

        return when (weNeedRequestGdpr) {
            true -> {
                // Errors reach routerErrorHandler before the 5 second timeout is applied, so a
                // timeout error raised below doOnError does not pass through that handler.
                GdprConsentManager(
                    activity,
                    privacyUrl = ServiceLocator.privacyUrl,
                    gdprRepository = ServiceLocator.gdprInteractor.gdprRepository,
                    timeoutMillis = ServiceLocator.gdprInteractor.timeoutMillis
                ).requestAgreementStatus()
                .map<GdprData>(ResponseMapper(gdprData, 3) as Function<AgreementStatus, GdprData>)
                .doOnError(EventConsumer.routerErrorHandler)
                .timeout(5L, TimeUnit.SECONDS)
            }
            else -> {
                Single.just(gdprData)
            }
        }
    }
}
