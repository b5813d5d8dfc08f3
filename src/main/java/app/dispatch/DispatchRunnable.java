/*
 * Packs one deferred call into a Runnable, for use wherever a Runnable is expected. The kind
 * number picks a static method on one of several AndroidX and SDK classes. Target and argument are
 * cast to that method's two parameter types and passed in that order. Each case returns right
 * after its call, so one method runs per execution. Running the same instance again repeats that
 * call.
 */
package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.amazon.aps.shared.analytics.APSEvent;
import com.amazon.aps.shared.util.APSNetworkManager;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.l.w;
import com.applovin.exoplayer2.m.n;
import com.applovin.exoplayer2.m.o_2;
import com.appodeal.ads.AdNetwork;
import com.appodeal.ads.k;
import com.appodeal.ads.l;
import com.appodeal.ads.modules.common.internal.adtype.AdType;
import com.appodeal.ads.n5_2;
import com.appodeal.ads.r;
import com.appodeal.ads.u1;
import com.appodeal.ads.utils.y_2;
import com.criteo.publisher.advancednative.CriteoNativeAd;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

import java.util.ArrayList;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects which of the 30 calls run makes: values 0 through 28 each pick their own case, and
     * any other value, such as 29 or -1, reaches the default.
     */
    public final int kind;
    /**
     * Always passed as the first parameter and cast to the type the chosen case expects; a
     * non-null value of another type throws ClassCastException only when run executes, not at
     * construction.
     */
    public final Object target;
    /**
     * Always passed as the second parameter, with the same late casting rule as target.
     */
    public final Object argument;

    /**
     * Kind comes last here although it is the field that decides how the other two are read, so
     * callers must pair the values with the matching case.
     */
    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // For example, kind 17 with a Context target and a String argument calls
        // FacebookSdk.f(context, string), and kind 12 with a String and a Runnable calls n5_2.a
        // with them.
        switch (kind) {
            case 0:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) target, (Uri) argument);
                return;
            case 1:
                ViewTransition.a((ViewTransition) target, (View[]) argument);
                return;
            case 2:
                FragmentStrictMode.a((FragmentStrictMode.Policy) target, (Violation) argument);
                return;
            case 3:
                FragmentStrictMode.b((String) target, (Violation) argument);
                return;
            case 4:
                APSNetworkManager.a((APSNetworkManager) target, (APSEvent) argument);
                return;
            case 5:
                ApsAsyncUtil.a((Runnable) target, (ApsAsyncUtil.ApsExecutionListener) argument);
                return;
            case 6:
                g_2.a_2.g((g_2.a_2) target, (String) argument);
                return;
            case 7:
                w.a((w) target, (w.b_2) argument);
                return;
            case 8:
                n.a_2.h((n.a_2) target, (o_2) argument);
                return;
            case 9:
                n.a_2.f((n.a_2) target, (String) argument);
                return;
            case 10:
                n.a_2.a((n.a_2) target, (Exception) argument);
                return;
            case 11:
                k.a((l.a_2) target, (r) argument);
                return;
            case 12:
                n5_2.a((String) target, (Runnable) argument);
                return;
            case 13:
                u1.a((u1) target, (JSONObject) argument);
                return;
            case 14:
                y_2.b((AdType) target, (AdNetwork) argument);
                return;
            case 15:
                CriteoNativeLoader.a((CriteoNativeLoader) target, (CriteoNativeAd) argument);
                return;
            case 16:
                AccessTokenManager.a((AccessTokenManager) target, (AccessToken.AccessTokenRefreshCallback) argument);
                return;
            case 17:
                FacebookSdk.f((Context) target, (String) argument);
                return;
            case 18:
                GraphRequest.Companion.b((ArrayList) target, (GraphRequestBatch) argument);
                return;
            case 19:
                ProgressOutputStream.a((GraphRequestBatch.Callback) target, (ProgressOutputStream) argument);
                return;
            case 20:
                AppEventQueue.f((AccessTokenAppIdPair) target, (SessionEventsState) argument);
                return;
            case 21:
                AppEventQueue.c((AccessTokenAppIdPair) target, (AppEvent) argument);
                return;
            case 22:
                AppEventsLoggerImpl.Companion.b((Context) target, (AppEventsLoggerImpl) argument);
                return;
            case 23:
                MetadataViewObserver.a((View) target, (MetadataViewObserver) argument);
                return;
            case 24:
                CodelessLoggingEventListener.a((String) target, (Bundle) argument);
                return;
            case 25:
                ViewIndexer.b((ViewIndexer) target, (TimerTask) argument);
                return;
            case 26:
                ViewIndexer.a((String) target, (ViewIndexer) argument);
                return;
            case 27:
                InAppPurchaseBillingClientWrapper.a((InAppPurchaseBillingClientWrapper) target, (Runnable) argument);
                return;
            case 28:
                OnDeviceProcessingManager.b((String) target, (AppEvent) argument);
                return;
            // Reached for every kind outside 0 to 28, so an unexpected number silently casts its
            // values to ScheduledFuture and TaskCompletionSource instead of failing fast.
            default:
                Task.Companion.a((ScheduledFuture) target, (TaskCompletionSource) argument);
        }
    }
}
