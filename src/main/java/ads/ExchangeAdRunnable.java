/*
 * Defers one of four static ExchangeAd calls on a stored ad so it can be posted as a Runnable,
 * with the call chosen by an integer kind fixed at construction.
 */
package ads;

import com.appodeal.ads.utils.ExchangeAd;

public final class ExchangeAdRunnable implements Runnable {

    public final int kind;

    public final ExchangeAd ad;

    public ExchangeAdRunnable(ExchangeAd ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ExchangeAd.b(ad);
                break;
            case 1:
                ExchangeAd.a(ad);
                break;
            case 2:
                ExchangeAd.c(ad);
                break;
            // Any kind other than 0, 1 or 2 takes this branch.
            default:
                ExchangeAd.d(ad);
                break;
        }
    }
}
