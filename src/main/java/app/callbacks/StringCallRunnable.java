/*
 * Defers a one-argument static call that takes a single String; mode picks the target. The string
 * is passed through unchanged, including null.
 */
package app.callbacks;

import com.appodeal.ads.n5_2;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.codeless.CodelessManager;

public final class StringCallRunnable implements Runnable {

    public final String value;
    public final int mode;

    public StringCallRunnable (String value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override

    public final void run () {
        // 0 goes to n5_2.c and 1 to AnalyticsUserIDStore.a; 2 and anything else reach
        // CodelessManager.a.
        switch (mode) {
            case 0:
                n5_2.c(value);
                break;
            case 1:
                AnalyticsUserIDStore.a(value);
                break;
            case 2: default:
                CodelessManager.a(value);
                break;
        }
    }

}
