/*
 * Static pass-throughs for the interstitial load-config builder. buildLoadConfig produces the load
 * config, and applyBid forwards the bid token. Only buildLoadConfig carries the @Benchmark
 * annotation.
 */
package ads.configs;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class InterstitialLoadConfigs {

    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadAdConfig buildLoadConfig(InterstitialAd.InterstitialAdLoadConfigBuilder builder) {
        return builder.build_2();
    }

    public static Ad.LoadConfigBuilder applyBid(InterstitialAd.InterstitialAdLoadConfigBuilder builder, String bidToken) {
        return builder.withBid_2(bidToken);
    }

}
