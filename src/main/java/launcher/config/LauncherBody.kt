/*
 * Holds launcher configuration that Gson fills from JSON, mapping each key named in
 * @SerializedName onto one property. This covers ad unit ids, ad and dialog first-show and
 * frequency counters, guide settings, and several URLs. Setters are private, so other code only
 * reads the values after parsing. equals, hashCode and toString all cover the same eighteen
 * properties in the same order. A new property must be added to all three so that equal objects
 * still hash alike.
 */
package launcher.config

import com.google.gson.annotations.SerializedName

class LauncherBody {
    /**
     * When the JSON omits this key, the initializer's 0 stays in place. The value also seeds
     * hashCode.
     */
    @SerializedName("version")
    var version = 0
        /**
         * Gson assigns the backing field by reflection, so the private setter does not block
         * parsing; it only keeps other code from writing.
         */
        private set

    @SerializedName("menu_data_url")
    var menuDataUrl: String? = null
        private set

    @SerializedName("banner_id")
    var bannerId: String? = null
        private set

    @SerializedName("interstitial_id")
    var interstitialId: String? = null
        private set

    @SerializedName("reward_id")
    var rewardId: String? = null
        private set

    /**
     * Compared and hashed by list contents, so two bodies are equal only with the same countries
     * in the same order.
     */
    @SerializedName("appodeal_countries")
    var appodealCountries: List<String>? = null
        private set

    @SerializedName("appodeal_api_key")
    var appodealApiKey: String? = null
        private set

    /**
     * Stays false when the key is absent, and hashCode folds it in as 1 or 0.
     */
    @SerializedName("guide_enabled")
    var isGuideEnabled = false
        private set

    /**
     * Has no default value, yet equals, hashCode and toString all read it. If the JSON lacks this
     * key, any of them throws UninitializedPropertyAccessException.
     */
    @SerializedName("guide_settings_url")
    lateinit var guideSettingsUrl: String
        private set

    /**
     * Follows the same lateinit rule as guideSettingsUrl; map equality compares entries regardless
     * of their order.
     */
    @SerializedName("guide_content_url")
    lateinit var guideContentUrl: Map<String, String>
        private set

    /**
     * This counter and the Int counters below default to 0 when absent and enter hashCode as raw
     * values.
     */
    @SerializedName("banner_first_show")
    var bannerFirstShow = 0
        private set

    @SerializedName("interstitial_frequency_first_show")
    var interstitialFrequencyFirstShow = 0
        private set

    @SerializedName("interstitial_frequency")
    var interstitialFrequency = 0
        private set

    @SerializedName("feedback_email")
    var feedbackEmail: String? = null
        private set

    @SerializedName("rate_app_first_show")
    var rateAppFirstShow = 0
        private set

    @SerializedName("privacy_policy_url")
    var privacyPolicyUrl: String? = null
        private set

    @SerializedName("gdpr_dialog_first_show")
    var gdprDialogFirstShow = 0
        private set

    @SerializedName("cross_promo_url")
    var crossPromoUrl: String? = null
        private set

    /**
     * Polynomial hash taken over the properties in declaration order: each step multiplies by 31
     * and adds the next value, counting null as 0 and the Boolean as 1 or 0. For version 2 and a
     * null menuDataUrl, the first two steps give 2 and then 2 * 31 + 0 = 62. Int overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var hash = version
        hash = hash * 31 + (menuDataUrl?.hashCode() ?: 0)
        hash = hash * 31 + (bannerId?.hashCode() ?: 0)
        hash = hash * 31 + (interstitialId?.hashCode() ?: 0)
        hash = hash * 31 + (rewardId?.hashCode() ?: 0)
        hash = hash * 31 + (appodealCountries?.hashCode() ?: 0)
        hash = hash * 31 + (appodealApiKey?.hashCode() ?: 0)
        hash = hash * 31 + if (isGuideEnabled) 1 else 0
        hash = hash * 31 + guideSettingsUrl.hashCode()
        hash = hash * 31 + guideContentUrl.hashCode()
        hash = hash * 31 + bannerFirstShow
        hash = hash * 31 + interstitialFrequencyFirstShow
        hash = hash * 31 + interstitialFrequency
        hash = hash * 31 + (feedbackEmail?.hashCode() ?: 0)
        hash = hash * 31 + rateAppFirstShow
        hash = hash * 31 + (privacyPolicyUrl?.hashCode() ?: 0)
        hash = hash * 31 + gdprDialogFirstShow
        hash = hash * 31 + (crossPromoUrl?.hashCode() ?: 0)
        return hash
    }

    /**
     * Prints every property in declaration order; it throws if Gson never set either lateinit
     * property.
     */
    override fun toString(): String {
        return StringBuilder("LauncherBody(version=").append(version)
                .append(", menuDataUrl=").append(menuDataUrl)
                .append(", bannerId=").append(bannerId).append(", interstitialId=")
                .append(interstitialId).append(", rewardId=").append(rewardId)
                .append(", appodealCountries=").append(appodealCountries)
                .append(", appodealApiKey=").append(appodealApiKey)
                .append(", guideEnabled=").append(isGuideEnabled)
                .append(", guideSettingsUrl=").append(guideSettingsUrl)
                .append(", guideContentUrl=").append(guideContentUrl)
                .append(", bannerFirstShow=").append(bannerFirstShow)
                .append(", interstitialFrequencyFirstShow=")
                .append(interstitialFrequencyFirstShow)
                .append(", interstitialFrequency=").append(interstitialFrequency)
                .append(", feedbackEmail=").append(feedbackEmail)
                .append(", rateAppFirstShow=").append(rateAppFirstShow)
                .append(", privacyPolicyUrl=").append(privacyPolicyUrl)
                .append(", gdprDialogFirstShow=").append(gdprDialogFirstShow)
                .append(", crossPromoUrl=").append(crossPromoUrl).append(')').toString()
    }

    /**
     * Compares the same properties as hashCode one by one and returns false at the first
     * difference. Nullable properties use Kotlin ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LauncherBody) return false
        if (version != other.version) return false
        if (menuDataUrl != other.menuDataUrl) return false
        if (bannerId != other.bannerId) return false
        if (interstitialId != other.interstitialId) return false
        if (rewardId != other.rewardId) return false
        if (appodealCountries != other.appodealCountries) return false
        if (appodealApiKey != other.appodealApiKey) return false
        if (isGuideEnabled != other.isGuideEnabled) return false
        if (guideSettingsUrl != other.guideSettingsUrl) return false
        if (guideContentUrl != other.guideContentUrl) return false
        if (bannerFirstShow != other.bannerFirstShow) return false
        if (interstitialFrequencyFirstShow != other.interstitialFrequencyFirstShow) {
            return false
        }
        if (interstitialFrequency != other.interstitialFrequency) return false
        if (feedbackEmail != other.feedbackEmail) return false
        if (rateAppFirstShow != other.rateAppFirstShow) return false
        if (privacyPolicyUrl != other.privacyPolicyUrl) return false
        if (gdprDialogFirstShow != other.gdprDialogFirstShow) return false
        if (crossPromoUrl != other.crossPromoUrl) return false

        return true
    }

}
