// Stand-in for the Appodeal SDK, an ad service: it shows no ad content. Ad types start when
// initialize is given a non-blank key; a rewarded video caches for such a key and fails without
// one; a show reports shown, finished and closed through the registered callbacks, on the main thread.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int initializedTypes;
    private static int loadedTypes;
    private static boolean rewardedAutoCache = true;
    private static RewardedVideoCallbacks rewardedCallbacks;
    private static View bannerView;

    private Appodeal() {}

    public static void initialize(Activity activity, String appKey, int adTypes, boolean testMode) {
        if (appKey == null || appKey.trim().isEmpty()) return;
        initializedTypes |= adTypes;
        // Interstitials and banners cache by themselves once started.
        loadedTypes |= adTypes & (INTERSTITIAL | BANNER);
        if (rewardedAutoCache && (adTypes & REWARDED_VIDEO) != 0) cache(activity, REWARDED_VIDEO);
    }

    public static void setAutoCache(int adTypes, boolean autoCache) {
        if ((adTypes & REWARDED_VIDEO) != 0) rewardedAutoCache = autoCache;
    }

    /**
     * This does nothing here; the Appodeal SDK uses the flag to mute video ads while the device's
     * call volume is muted.
     */
    public static void muteVideosIfCallsMuted(boolean mute) {}

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedCallbacks = callbacks;
    }

    public static boolean isLoaded(int adTypes) {
        return (loadedTypes & adTypes) == adTypes;
    }

    public static void cache(Activity activity, int adTypes) {
        if ((adTypes & REWARDED_VIDEO) == 0) return;
        boolean loads = (initializedTypes & REWARDED_VIDEO) != 0;
        MAIN.post(() -> {
            if (loads) loadedTypes |= REWARDED_VIDEO;
            RewardedVideoCallbacks callbacks = rewardedCallbacks;
            if (callbacks == null) return;
            if (loads) callbacks.onRewardedVideoLoaded(false);
            else callbacks.onRewardedVideoFailedToLoad();
        });
    }

    public static boolean show(Activity activity, int adTypes) {
        if (adTypes == BANNER_VIEW) return (initializedTypes & BANNER) != 0;
        if (!isLoaded(adTypes)) return false;
        if (adTypes == REWARDED_VIDEO) {
            loadedTypes &= ~REWARDED_VIDEO;
            MAIN.post(() -> {
                RewardedVideoCallbacks callbacks = rewardedCallbacks;
                if (callbacks == null) return;
                callbacks.onRewardedVideoShown();
                // The reward is a fixed 1 named "reward" here, whereas the Appodeal SDK reports
                // the amount and currency set for the placement.
                callbacks.onRewardedVideoFinished(1, "reward");
                callbacks.onRewardedVideoClosed(true);
            });
        }
        return true;
    }

    public static View getBannerView(Context context) {
        if (bannerView == null) bannerView = new FrameLayout(context.getApplicationContext());
        return bannerView;
    }
}
