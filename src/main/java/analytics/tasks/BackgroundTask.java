package analytics.tasks;

import app.location.LocationService;

import app.ads.InterstitialManager;

/**
 * Each shared instance fixes one kind. The constants are not declared in numeric order, so match a
 * constant to its branch by its kind value, not by its position in the list.
 */
public final class BackgroundTask implements Runnable {
    public static final BackgroundTask INTERSTITIAL_RELOAD = new BackgroundTask(19);
    public static final BackgroundTask INTERSTITIAL_RELOAD_LATER = new BackgroundTask(20);
    public static final BackgroundTask COUNTRY_CODE_FETCH = new BackgroundTask(21);
    public final int kind;

    /**
     * The constructor is public, so any int is accepted; values other than 19 and 20 reach the default
     * branch.
     */
    public BackgroundTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 19:
                InterstitialManager.INSTANCE.loadAd();
                return;
            // Kind 20 runs the same code as kind 19; both load the next interstitial.
            case 20:
                InterstitialManager.INSTANCE.loadAd();
                return;
            // Kind 21 (COUNTRY_CODE_FETCH) lands here, and so does any unlisted value, including
            // negatives.
            default:
                LocationService.INSTANCE.fetchCountryCode();
                return;
        }
    }
}
