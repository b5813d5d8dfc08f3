/*
 * Runnable that, when run, calls one static a_2 method on the stored rewarded ad, picked by kind:
 * 0 calls h, 1 calls b, 2 calls a and 3 calls e.
 */
package ads.rewarded.tasks;

import com.yandex.mobile.ads.rewarded.a_2;

public final class RewardedAdTask implements Runnable {
    public final int kind;
    public final a_2 rewardedAd;

    public RewardedAdTask(a_2 rewardedAd, int i) {
        this.kind = i;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                a_2.h(this.rewardedAd);
                return;
            case 1:
                a_2.b(this.rewardedAd);
                return;
            case 2:
                a_2.a(this.rewardedAd);
                return;
            case 3:
                a_2.e(this.rewardedAd);
                return;
            // Any kind outside 0 to 3, including negatives, runs g.
            default:
                a_2.g(this.rewardedAd);
                return;
        }
    }
}
