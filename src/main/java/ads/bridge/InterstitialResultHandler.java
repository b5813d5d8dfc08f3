/*
 * Adapts an l.b_2 callback to a BaseInterstitialAd: each call to a hands the response and string
 * to the ad's handleResult.
 */
package ads.bridge;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.l;
import com.my.target.o3_2;
import com.my.target.o_2;

public final class InterstitialResultHandler implements l.b_2 {

    public final int kind;

    public final BaseInterstitialAd ad;

    public InterstitialResultHandler(BaseInterstitialAd baseInterstitialAd, int i) {
        this.kind = i;
        this.ad = baseInterstitialAd;
    }

    @Override
    public final void a(o_2 response, String str) {
        switch (this.kind) {
            default:
                // Every kind reaches this branch, so kind changes nothing here; the response must
                // be an o3_2 or the cast throws ClassCastException.
                this.ad.handleResult((o3_2) response, str);
                return;
        }
    }
}
