/*
 * Holds one int type code and implements many unrelated callback interfaces at once, from
 * histogram filters to DNS and authentication. Each instance is shared as a static constant.
 * Methods that switch on type pick a branch from that code, and the rest delegate to one fixed
 * static method whatever the code is. The only state is the immutable type, so instances need no
 * call order.
 */
package app.div.binding;

import android.view.ViewGroup;

import com.yandex.div.core.view2.DivImagePreloader;
import com.yandex.div.core.view2.DivImagePreloaderKt;
import com.yandex.div.core.view2.DivPreloader;
import com.yandex.div.core.view2.DivPreloaderKt;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.view.tabs.DynamicCardHeightCalculator;
import com.yandex.div.view.tabs.HeightCalculatorFactory;
import com.yandex.div.view.tabs.MaxCardHeightCalculator;
import com.yandex.div.view.tabs.ViewPagerFixedSizeLayout;
import com.yandex.mobile.ads.exo.drm.e_2;
import com.yandex.mobile.ads.exo.drm.f_2;
import com.yandex.mobile.ads.exo.drm.l;
import com.yandex.mobile.ads.exo.drm.m;
import com.yandex.mobile.ads.impl.tj;

import io.sentry.util.HintUtils;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.UUID;

import network.HostResolver;
import network.RequestAuthenticator;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class DivCallbackHub
    implements DivImagePreloader.Callback, DivPreloader.Callback, HeightCalculatorFactory, HistogramFilter, tj, f_2.b_2, l.c_2, HintUtils.SentryConsumer, HintUtils.SentryHintFallback, Authenticator, Dns {

    /**
     * Each constant acts only according to the number it is built with; its field name plays no
     * part in dispatch.
     */
    public static final DivCallbackHub dnsCallback = new DivCallbackHub(9);
    public static final DivCallbackHub preloadDoneCallback = new DivCallbackHub(4);
    public static final DivCallbackHub drmEventCallback = new DivCallbackHub(1);
    public static final DivCallbackHub report = new DivCallbackHub(14);
    public static final DivCallbackHub drmSessionCallback = new DivCallbackHub(6);
    public static final DivCallbackHub tabHeightCalculator = new DivCallbackHub(2);
    public static final DivCallbackHub accept = new DivCallbackHub(0);
    public static final DivCallbackHub preload = new DivCallbackHub(11);
    public static final DivCallbackHub divPreloadCallback = new DivCallbackHub(12);
    public static final DivCallbackHub hintCallback = new DivCallbackHub(13);
    public static final DivCallbackHub cacheCallback = new DivCallbackHub(7);
    public static final DivCallbackHub get = new DivCallbackHub(5);
    public static final DivCallbackHub authenticateCallback = new DivCallbackHub(10);
    public static final DivCallbackHub cb = new DivCallbackHub(8);
    public static final DivCallbackHub requestTouch = new DivCallbackHub(3);
    public final int type;
    public DivCallbackHub(int type) {
        this.type = type;
    }

    @Override
    public final boolean report(String histogramName) {
        // Type 4, the preloadDoneCallback constant, uses Companion.b. Every other instance uses
        // Companion.a, including the constant named report, whose type is 14.
        switch(type) {
            case 4: {
                return HistogramFilter.Companion.b(histogramName);
            }
            default: {
                return HistogramFilter.Companion.a(histogramName);
            }
        }
    }

    @Override
    public final List lookup(String hostname) throws UnknownHostException {
        // Ignores type. Every instance resolves names through HostResolver, which may throw
        // UnknownHostException.
        return HostResolver.lookup(hostname);
    }

    @Override
    public final void a(Object listener) {
        // The listener must be an e_2.a_2. drmSessionCallback (type 6) calls c(), cacheCallback
        // (type 7) calls b(), and all others, such as drmEventCallback (type 1), call a().
        switch(this.type) {
            case 6: {
                ((e_2.a_2)listener).c();
                return;
            }
            case 7: {
                ((e_2.a_2)listener).b();
                return;
            }
            default: {
                ((e_2.a_2)listener).a();
                return;
            }
        }
    }

    @Override
    public final void accept(Object hint, Class hintType) {
        // Both accept overloads ignore type; this two-argument form uses HintUtils.a.
        HintUtils.a(hint, hintType);
    }

    @Override
    public final l a(UUID uuid) {
        // Ignores type and returns the l that m.d builds for the UUID.
        return m.d(uuid);
    }

    @Override
    public final void release() {
        // Every instance shares this single static release call.
        cleanup.ResourceReleaser.release();
    }

    @Override
    public final Request authenticate(Route route, Response response) throws IOException {
        // Always delegates to RequestAuthenticator, whatever type holds; it may throw IOException.
        return RequestAuthenticator.authenticate(route, response);
    }

    @Override
    public final void finish(boolean hasErrors) {
        // Only type 0, the accept constant, reports to DivImagePreloaderKt. Every other instance,
        // such as preloadDoneCallback (type 4), reports to DivPreloaderKt.
        switch(type) {
            case 0: {
                DivImagePreloaderKt.a(hasErrors);
                break;
            }
            default: {
                DivPreloaderKt.a(hasErrors);
                break;
            }
        }
    }

    @Override
    public final void accept(Object hint) {
        HintUtils.d(hint);
    }

    /**
     * Each call builds a new calculator from the given group and functions.
     */
    @Override  // com.yandex.div.view.tabs.HeightCalculatorFactory
    public final ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup group, HeightCalculatorFactory.MeasureTabHeightFn measureTabHeightFn, HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
        // Only type 2, tabHeightCalculator, yields a DynamicCardHeightCalculator; every other type
        // yields a MaxCardHeightCalculator.
        switch(type) {
            default: {
                return new MaxCardHeightCalculator(group, measureTabHeightFn, getTabCountFn);
            }
            case 2: {
                return new DynamicCardHeightCalculator(group, measureTabHeightFn, getTabCountFn);
            }
        }
    }
}
