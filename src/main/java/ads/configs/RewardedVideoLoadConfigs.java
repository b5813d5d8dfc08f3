/*
 * Static pass-throughs for the rewarded-video load-config builder. buildLoadConfig builds the
 * config and applyBid forwards a bid token. Both are annotated with @Benchmark.
 */
package ads.configs;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class RewardedVideoLoadConfigs {

    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadAdConfig buildLoadConfig(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder builder) {
        return builder.build_2();
    }

    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadConfigBuilder applyBid(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder builder, String bidToken) {
        return builder.withBid_2(bidToken);
    }

}
