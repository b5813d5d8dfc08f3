/*
 * Dispatches several callback interfaces through one class, with the int slot fixed at
 * construction picking which branch each switch takes. The case labels cover slots 0 to 6 in
 * fromBundle, 9 to 15 in the two-argument a and 17 to 27 in the no-argument a. Every other slot,
 * including 7, 8, 16, 28 and 29, falls to that method's default branch. onCompleted and onLog
 * ignore the slot and forward their arguments unchanged. Instances hold no state but the final
 * slot.
 */
package app.adapters;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.m.o_2;
import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;
import com.appodeal.ads.segments.c_2;
import com.criteo.publisher.advancednative.e_2;
import com.criteo.publisher.context.d_2;
import com.criteo.publisher.e0.b_2;
import com.criteo.publisher.logging.i;
import com.criteo.publisher.s;
import com.criteo.publisher.u;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;

import java.util.concurrent.Executors;

public final class AdapterFactory implements g_2.a_2, LogListener, c_2, s.a_2, FeatureManager.Callback {
    /**
     * The thirty constants cover slots 0 to 29. Each method switches only on slot, so two
     * instances with the same slot behave the same, and callers can share these rather than
     * construct new ones.
     */
    public static final AdapterFactory SLOT_0 = new AdapterFactory(0);
    public static final AdapterFactory SLOT_1 = new AdapterFactory(1);
    public static final AdapterFactory SLOT_2 = new AdapterFactory(2);
    public static final AdapterFactory SLOT_3 = new AdapterFactory(3);
    public static final AdapterFactory SLOT_4 = new AdapterFactory(4);
    public static final AdapterFactory SLOT_5 = new AdapterFactory(5);
    public static final AdapterFactory SLOT_6 = new AdapterFactory(6);
    public static final AdapterFactory SLOT_7 = new AdapterFactory(7);
    public static final AdapterFactory SLOT_8 = new AdapterFactory(8);
    public static final AdapterFactory SLOT_9 = new AdapterFactory(9);
    public static final AdapterFactory SLOT_10 = new AdapterFactory(10);
    public static final AdapterFactory SLOT_11 = new AdapterFactory(11);
    public static final AdapterFactory SLOT_12 = new AdapterFactory(12);
    public static final AdapterFactory SLOT_13 = new AdapterFactory(13);
    public static final AdapterFactory SLOT_14 = new AdapterFactory(14);
    public static final AdapterFactory SLOT_15 = new AdapterFactory(15);
    public static final AdapterFactory SLOT_16 = new AdapterFactory(16);
    public static final AdapterFactory SLOT_17 = new AdapterFactory(17);
    public static final AdapterFactory SLOT_18 = new AdapterFactory(18);
    public static final AdapterFactory SLOT_19 = new AdapterFactory(19);
    public static final AdapterFactory SLOT_20 = new AdapterFactory(20);
    public static final AdapterFactory SLOT_21 = new AdapterFactory(21);
    public static final AdapterFactory SLOT_22 = new AdapterFactory(22);
    public static final AdapterFactory SLOT_23 = new AdapterFactory(23);
    public static final AdapterFactory SLOT_24 = new AdapterFactory(24);
    public static final AdapterFactory SLOT_25 = new AdapterFactory(25);
    public static final AdapterFactory SLOT_26 = new AdapterFactory(26);
    public static final AdapterFactory SLOT_27 = new AdapterFactory(27);
    public static final AdapterFactory SLOT_28 = new AdapterFactory(28);
    public static final AdapterFactory SLOT_29 = new AdapterFactory(29);
    public final int slot;

    /**
     * Accepts any int: a value outside 0 to 29 is not rejected and simply takes the default branch
     * of every switch.
     */
    public AdapterFactory(int i)
    {
        slot = i;
    }

    /**
     * Slots 17 to 20, 22 to 24, 26 and 27 build a new object on each call, and slot 25 creates a
     * new single-thread scheduled executor per call, which its receiver must shut down to release
     * its thread. Slot 21 and the default branch return the result of static calls on s.
     */
    @Override
    public final Object a() {
        switch (slot) {
            case 17:
                return new i();
            case 18:
                return new com.criteo.publisher.e0.c_2();
            case 19:
                return new u();
            case 20:
                return new b_2();
            case 21:
                return s.A1();
            case 22:
                return new com.criteo.publisher.n0.b_2.f_2();
            case 23:
                return new d_2();
            case 24:
                return new e_2();
            case 25:
                return Executors.newSingleThreadScheduledExecutor();
            case 26:
                return new com.criteo.publisher.n0.g_2();
            case 27:
                return new com.criteo.publisher.i0.b_2();
            default:
                return s.n1();
        }
    }

    /**
     * Slot 12 is the only case routed to b_2. Slots 9 to 11, 13 to 15 and every unlisted slot go
     * to distinct static methods of d_2, with both arguments passed through unchanged.
     */
    @Override
    public final boolean a(com.appodeal.ads.segments.i i, Object obj) {
        switch (slot) {
            case 9:
                return com.appodeal.ads.segments.d_2.c(i, obj);
            case 10:
                return com.appodeal.ads.segments.d_2.d(i, obj);
            case 11:
                return com.appodeal.ads.segments.d_2.a(i, obj);
            case 12:
                return com.appodeal.ads.segments.b_2.a(i, obj);
            case 13:
                return com.appodeal.ads.segments.d_2.g(i, obj);
            case 14:
                return com.appodeal.ads.segments.d_2.f(i, obj);
            case 15:
                return com.appodeal.ads.segments.d_2.b(i, obj);
            default:
                return com.appodeal.ads.segments.d_2.e(i, obj);
        }
    }

    /**
     * Each slot from 0 to 6 maps to its own static factory call. For example, SLOT_3 calls
     * c_3.d(bundle), while SLOT_7 and any unlisted slot use o_2.b. The bundle is forwarded as
     * given.
     */
    @Override
    public final g_2 fromBundle(Bundle bundle) {
        switch (slot) {
            case 0:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            case 1:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            case 2:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            case 3:
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
            case 4:
                return com.applovin.exoplayer2.j.c_2.e_2.b(bundle);
            case 5:
                return com.applovin.exoplayer2.j.i.b(bundle);
            case 6:
                return com.applovin.exoplayer2.m.b_2.b(bundle);
            default:
                return o_2.b(bundle);
        }
    }

    /**
     * Does not depend on slot: every instance forwards the flag the same way.
     */
    @Override
    public final void onCompleted(boolean z) {
        FacebookSdk.a(z);
    }

    /**
     * Also independent of slot: the tag, message and int pass straight through.
     */
    @Override
    public final void onLog(IronSourceLogger.IronSourceTag ironSourceTag, String str, int i) {
        IronSourceNetwork.b(ironSourceTag, str, i);
    }
}
