// Stand-in for Google Mobile Ads (AdMob): what interstitial and rewarded ads share. Loads and
// shows answer on the main thread; a show reports shown, then dismissed, and no ad content appears.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Runs the show on the main thread; an ad shows once, a second show fails. */
    protected void present(Runnable whileShown) {
        MAIN.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (shown) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown"));
                }
                return;
            }
            shown = true;
            if (callback != null) callback.onAdShowedFullScreenContent();
            whileShown.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    /** Answers a load on the main thread: the ad for a non-blank unit id, else the error. */
    protected static <T> void answer(String adUnitId, T ad, java.util.function.Consumer<T> loaded,
                                     java.util.function.Consumer<LoadAdError> failed) {
        LoadAdError error = LoadAdError.forUnit(adUnitId);
        MAIN.post(() -> {
            if (error == null) loaded.accept(ad);
            else failed.accept(error);
        });
    }
}
