/*
 * Builds the rewarded-video show config from its builder in one static call, without a benchmark
 * annotation.
 */
package ads.configs;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedVideoAd;

public final class RewardedVideoShowConfigs {

    public static FullScreenAd.ShowAdConfig buildShowConfig(RewardedVideoAd.RewardedVideoAdShowConfigBuilder builder) {
        return builder.build_2();
    }

}
