/*
 * Keeps four captured values and acts as three callbacks: a custom-view creation hook, an SDK
 * initialization listener and a task Continuation. Each method casts the same fields to different
 * types, so an instance works only for the callback its constructor arguments were chosen for.
 */
package app.sdk.callbacks;

import android.view.View;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appodeal.ads.AdUnit;
import com.appodeal.ads.NetworkInitializationListener;
import com.appodeal.ads.adapters.applovin.ApplovinNetwork;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.yandex.div.core.DivCustomViewFactory;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.divs.DivCustomBinder;
import com.yandex.div2.DivCustom;

import java.util.Date;

// Shared callback: each interface method forwards the four captured values to its own SDK handler.
public final class SdkInitCallback implements AppLovinSdk.SdkInitializationListener, Continuation, DivCustomViewFactory.OnViewCreatedListener {
    /**
     * Holds the DivCustomBinder only for onCreate; onSdkInitialized reads it as a String and then
     * reads it as a Task.
     */
    public final Object binder;
    public final Object owner;
    public final Object source;
    public final Object target;

    @Override
    public final void onCreate(View view) {
        // owner is read as the existing View here, and the newly created view is passed as the
        // last argument.
        DivCustomBinder.a((View) owner, (DivCustomBinder) binder, (DivCustom) source, (Div2View) target, view);
    }
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        ApplovinNetwork.a((NetworkInitializationListener) owner, (String) binder, (AppLovinSdk) source, (AdUnit) target, configuration);
    }
    @Override
    public final Object then(Task task) {
        // Combines two earlier Tasks held in binder and source, a Date and the finished task; the
        // handler's result becomes the continuation's result.
        return ConfigFetchHandler.a((ConfigFetchHandler) owner, (Task) binder, (Task) source, (Date) target, task);
    }

    /**
     * Handlers read the fields in an order different from this parameter order; for example,
     * onSdkInitialized passes owner first but binder second as a String.
     */
    public SdkInitCallback(Object owner, Object binder, Object source, Object target) {
        this.owner = owner;
        this.binder = binder;
        this.source = source;
        this.target = target;
    }
}
