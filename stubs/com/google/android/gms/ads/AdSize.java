// Stand-in for Google Mobile Ads (AdMob): a banner's size.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** An anchored banner of the given width. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
