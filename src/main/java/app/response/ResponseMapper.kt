/*
 * An Rx Function whose caseIndex, fixed at construction, selects one of six mappings. Each mapping
 * casts captured and input to the types it expects, so a mismatched type throws
 * ClassCastException. CachedResponseRepository, for example, builds it with index 0 and its
 * converter.
 */
package app.response

import app.gdpr.GdprData
import app.gdpr.GdprConsentManager
import app.launcher.LauncherData
import app.listeners.CallbackAdapter
import app.location.CountryLocation
import app.menu.impl.LauncherDataRepository
import app.model.common.LocalizedText
import app.model.lessons.LessonsData
import com.template.gdpr.models.domain.AgreementStatus
import io.reactivex.Single
import io.reactivex.functions.Function
import launcher.config.LauncherBodyWrapper
import serverresponse.ServerResponse

class ResponseMapper(
        private val captured: Any,
        private val caseIndex: Int
) : Function<Any, Any> {

    override fun apply(input: Any): Any {
        return when (caseIndex) {
            // Pairs the captured flag with the location, for example (true,
            // CountryLocation.EMPTY).
            4 -> {
                val self = captured as Boolean
                val input = input as CountryLocation
                Pair(self, input)
            }
            3 -> {
                // Keeps the region flag and replaces only the consent status.
                val gdprData = captured as GdprData
                GdprData(isEeeaOrUnknown = gdprData.isEeeaOrUnknown, consentStatus = input as AgreementStatus)
            }
            2 -> {
                val tag = captured as String

                val lessonsData = input as LessonsData

                // first throws NoSuchElementException when no button id equals the tag.
                lessonsData.buttons.first { it.id == tag }
            }
            1 -> {
                val self = captured as GdprConsentManager
                val gdprData = input as GdprData
                // Returns a Single built around CallbackAdapter rather than a computed value.
                Single.create(CallbackAdapter(self, gdprData))
            }
            0 -> {
                val self = captured as ResponseConverter<ServerResponse<*>, Any>

                val token = input as ServerResponse<*>

                self.convert(token)
            }
            else -> {
                val self = captured as LauncherDataRepository
                val response = input as LauncherBodyWrapper

                // requireNotNull throws IllegalArgumentException when the body or menuDataUrl is
                // missing, which fails the stream.
                val body = requireNotNull(response.body)

                LauncherData(
                        version = body.version,
                        menuDataUrl = requireNotNull(body.menuDataUrl),
                        appodealCountries = body.appodealCountries.orEmpty(),
                        appodealApiKey = body.appodealApiKey,
                        admobBannerId = body.bannerId.orEmpty(),
                        admobInterstitialId = body.interstitialId.orEmpty(),
                        admobRewardId = body.rewardId.orEmpty(),
                        guideEnabled = body.isGuideEnabled && body.guideContentUrl.isNotEmpty() && body.guideSettingsUrl.isNotBlank(),
                        guideSettingsUrl = body.guideSettingsUrl,
                        guideContentUrl = LocalizedText(body.guideContentUrl),
                        bannerFirstShow = body.bannerFirstShow.takeIf { it >= 1 } ?: 1,
                        interstitialFrequencyFirstShow = body.interstitialFrequencyFirstShow.takeIf { it >= 1 } ?: 1,
                        interstitialFrequency = body.interstitialFrequency.takeIf { it >= 1 } ?: 1,
                        feedbackEmail = body.feedbackEmail,
                        rateAppFirstShow = body.rateAppFirstShow,
                        privacyPolicyUrl = body.privacyPolicyUrl,
                        gdprDialogFirstShow = body.gdprDialogFirstShow,
                        crossPromoUrl = body.crossPromoUrl
                )
            }
        }
    }
}
