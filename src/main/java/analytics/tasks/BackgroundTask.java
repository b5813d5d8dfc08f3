package analytics.tasks;

import com.applovin.impl.sdk.utils.Utils;
import com.appodeal.ads.k1;
import com.appodeal.ads.w2_2;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;

import app.location.LocationService;

import consent.ConsentManager;

/**
 * Each shared instance fixes one kind. The constants are not declared in numeric order, so match a
 * constant to its branch by its kind value, not by its position in the list.
 */
public final class BackgroundTask implements Runnable {
    public static final BackgroundTask ANALYTICS_USER_ID_STORE = new BackgroundTask(3);
    public static final BackgroundTask APP_EVENT_QUEUE = new BackgroundTask(4);
    public static final BackgroundTask APP_EVENT_QUEUE_FOLLOW_UP = new BackgroundTask(5);
    public static final BackgroundTask APP_EVENTS_LOGGER = new BackgroundTask(6);
    public static final BackgroundTask USER_DATA_STORE = new BackgroundTask(7);
    public static final BackgroundTask METADATA_INDEXER = new BackgroundTask(8);
    public static final BackgroundTask IAP_LIFECYCLE_INIT = new BackgroundTask(9);
    public static final BackgroundTask IAP_LIFECYCLE_INIT_FOLLOW_UP = new BackgroundTask(10);
    public static final BackgroundTask IAP_AUTO_LOGGER = new BackgroundTask(11);
    public static final BackgroundTask IAP_AUTO_LOGGER_FOLLOW_UP = new BackgroundTask(12);
    public static final BackgroundTask ACTIVITY_LIFECYCLE_TRACKER = new BackgroundTask(13);
    public static final BackgroundTask MODEL_MANAGER = new BackgroundTask(14);
    public static final BackgroundTask MODEL_MANAGER_FOLLOW_UP = new BackgroundTask(15);
    public static final BackgroundTask MODEL_MANAGER_LAST = new BackgroundTask(16);
    public static final BackgroundTask SUGGESTED_EVENTS_MANAGER = new BackgroundTask(17);
    public static final BackgroundTask ANR_DETECTOR = new BackgroundTask(18);
    public static final BackgroundTask CONSENT_REFRESH = new BackgroundTask(19);
    public static final BackgroundTask CONSENT_REFRESH_REPEAT = new BackgroundTask(20);
    public static final BackgroundTask COUNTRY_CODE_FETCH = new BackgroundTask(21);
    /**
     * These three are declared last but take kinds 0 to 2.
     */
    public static final BackgroundTask APPLOVIN_UTILS = new BackgroundTask(0);
    public static final BackgroundTask APPODEAL_TOP_LEVEL = new BackgroundTask(1);
    public static final BackgroundTask APPODEAL_NESTED = new BackgroundTask(2);
    public final int kind;

    /**
     * The constructor is public, so any int is accepted; values outside 0 to 20 reach the default
     * branch.
     */
    public BackgroundTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        // Every case makes one call and returns, so there is no fallthrough between cases.
        switch (this.kind) {
            case 0:
                Utils.logJava8MethodReference();
                return;
            case 1:
                k1.a();
                return;
            case 2:
                w2_2.b_2.w();
                return;
            case 3:
                AnalyticsUserIDStore.b();
                return;
            case 4:
                AppEventQueue.a();
                return;
            // Kinds 4 and 5 are separate tasks: one calls AppEventQueue.a and the other
            // AppEventQueue.b.
            case 5:
                AppEventQueue.b();
                return;
            case 6:
                AppEventsLoggerImpl.Companion.a();
                return;
            case 7:
                UserDataStore.c();
                return;
            case 8:
                MetadataIndexer.a();
                return;
            case 9:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            case 10:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 11:
                InAppPurchaseAutoLogger.a();
                return;
            case 12:
                InAppPurchaseAutoLogger.b();
                return;
            case 13:
                ActivityLifecycleTracker.c();
                return;
            case 14:
                ModelManager.c();
                return;
            case 15:
                ModelManager.a();
                return;
            case 16:
                ModelManager.b();
                return;
            case 17:
                SuggestedEventsManager.a();
                return;
            case 18:
                ANRDetector.a();
                return;
            case 19:
                ConsentManager.ConsentState consentState = ConsentManager.ConsentState.CURRENT;
                ConsentManager.delegate.refresh();
                return;
            // Kind 20 runs the same code as kind 19; both call refresh on the shared
            // ConsentManager.delegate.
            case 20:
                consentState = ConsentManager.ConsentState.CURRENT;
                ConsentManager.delegate.refresh();
                return;
            // Kind 21 (COUNTRY_CODE_FETCH) lands here, and so does any unlisted value, including
            // negatives.
            default:
                LocationService.fetchCountryCode();
                return;
        }
    }
}
