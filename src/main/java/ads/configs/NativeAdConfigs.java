/*
 * Static pass-throughs for a native ad's load-config builder. buildLoadConfig is benchmarked and
 * builds the config, while applyBid only forwards the bid token to withBid_2.
 */
package ads.configs;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.internal.bench.Benchmark;

public final class NativeAdConfigs {

    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadAdConfig buildLoadConfig(NativeAdBase.NativeAdLoadConfigBuilder builder) {
        return builder.build_2();
    }

    public static Ad.LoadConfigBuilder applyBid(NativeAdBase.NativeAdLoadConfigBuilder builder, String bidToken) {
        return builder.withBid_2(bidToken);
    }

}
