/*
 * Static pass-throughs for an ad view's load-config builder. buildLoadConfig turns the builder
 * into a load config, and applyBid attaches a bid token and returns the builder from withBid_2.
 */
package ads.configs;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.bench.Benchmark;

public final class AdViewConfigs {

    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadAdConfig buildLoadConfig(AdView.AdViewLoadConfigBuilder builder) {
        return builder.build_2();
    }

    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadConfigBuilder applyBid(AdView.AdViewLoadConfigBuilder builder, String bidToken) {
        return builder.withBid_2(bidToken);
    }

}
