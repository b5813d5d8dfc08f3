/*
 * Holds launcher configuration: menu URL, ad identifiers and countries, guide settings and
 * localized content URL, first-show values for banners, interstitials, rating and GDPR prompts,
 * and optional feedback, privacy and cross-promo values.
 */
package app.launcher

import app.model.common.LocalizedText

data class LauncherData(
    val version: Int,
    val menuDataUrl: String,
    val appodealCountries: List<String>,
    val appodealApiKey: String?,
    val admobBannerId: String,
    val admobInterstitialId: String,
    val admobRewardId: String,
    val guideEnabled: Boolean,
    val guideSettingsUrl: String,
    val guideContentUrl: LocalizedText,
    val bannerFirstShow: Int,
    val interstitialFrequencyFirstShow: Int,
    val interstitialFrequency: Int,
    val feedbackEmail: String?,
    val rateAppFirstShow: Int,
    val privacyPolicyUrl: String?,
    val gdprDialogFirstShow: Int,
    val crossPromoUrl: String?
)
