// Stand-in for Google Mobile Ads (AdMob): a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The code the service gives for an unknown or blank ad unit id. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Loads succeed for a non-blank ad unit id; a blank one fails as an invalid request. */
    static LoadAdError forUnit(String adUnitId) {
        return adUnitId == null || adUnitId.trim().isEmpty()
                ? new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id") : null;
    }
}
