/*
 * Static pass-throughs for the rewarded-interstitial load-config builder. buildLoadConfig builds
 * the load config and applyBid hands the bid token to withBid_2. Both carry the same @Benchmark
 * limits.
 */
package ads.configs;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedInterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class RewardedInterstitialLoadConfigs {

    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadAdConfig buildLoadConfig(RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder builder) {
        return builder.build_2();
    }

    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadConfigBuilder applyBid(RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder builder, String bidToken) {
        return builder.withBid_2(bidToken);
    }

}
