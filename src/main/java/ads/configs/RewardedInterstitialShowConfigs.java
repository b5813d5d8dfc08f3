/*
 * Turns a rewarded-interstitial show-config builder into its show config with one static call,
 * without a benchmark annotation.
 */
package ads.configs;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedInterstitialAd;

public final class RewardedInterstitialShowConfigs {

    public static FullScreenAd.ShowAdConfig buildShowConfig(RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder builder) {
        return builder.build_2();
    }

}
