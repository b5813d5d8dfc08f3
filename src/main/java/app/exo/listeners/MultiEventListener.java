/*
 * Bundles two captured objects with a kind, so one class can be the callback for many unrelated
 * interfaces. Each interface method casts first and second to the types its handler needs and
 * forwards them, with the callback's own arguments, to a static method. Only the one-argument
 * invoke, the ad-result a and create switch on kind; the other methods ignore it. The cases of one
 * switch leave gaps, and any unlisted kind goes to that switch's default branch.
 */
package app.exo.listeners;

import android.content.Context;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.appodeal.ads.b0;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.my.target.a6_2;
import com.my.target.f2;
import com.my.target.j2_2;
import com.my.target.m4_2;
import com.my.target.n2_2;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.my.target.r2_2;
import com.my.target.s5_2;
import com.my.target.v0_2;

import java.io.File;
import java.util.Date;
import java.util.List;

// Shared listener for many SDKs; kind selects the forwarded call where one interface method serves several uses.
public final class MultiEventListener implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.exoplayer2.l.p_2.b_2, AudienceNetworkAds.InitListener, com.appodeal.ads.utils.o_2.b_2, ViewIndexingTrigger.OnShakeListener, FileDownloadTask.Callback, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, Continuation, com.my.target.l.b_2, v0_2.a_2 {
    /**
     * Read only by the three switching methods. For example, kind 1 matches no invoke case, so
     * invoke sends it to DefaultAnalyticsCollector.o and expects an EventTime and a List.
     */
    public final int kind;
    /**
     * Typed as Object so every pairing fits; the casts in each method are the only type check, so
     * a mismatch throws ClassCastException when the callback fires.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void a(com.appodeal.ads.l data) {
        b0.a((b0) first, (com.appodeal.ads.r) second, data);
    }
    @Override
    public final void a(com.my.target.o_2 iAd, String reason) {
        // Kinds 25 to 27 choose their handler and every other value goes to NativeBannerAdLoader.
        // The ad is narrowed to j2_2, r2_2 or a6_2 depending on the branch, so the caller must
        // pass the ad type that matches the kind.
        switch (kind) {
            case 25:
                f2.b((f2) first, (m4_2) second, (j2_2) iAd, reason);
                return;
            case 26:
                n2_2.a((n2_2) first, (m4_2) second, (r2_2) iAd, reason);
                return;
            case 27:
                NativeAdLoader.a((NativeAdLoader) first, (com.my.target.l) second, (a6_2) iAd, reason);
                return;
            default:
                NativeBannerAdLoader.a((NativeBannerAdLoader) first, (com.my.target.l) second, (a6_2) iAd, reason);
        }
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 0 to 7 expect first to be a b_2.a_2 and the listener a b_2; kinds 12 to 20 and the
        // default expect an EventTime and an AnalyticsListener. Kinds 1, 8 to 11, 15, 21 and up,
        // and negatives all reach the default.
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2) first, (ak) this.second, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            case 2:
                com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b_2.a_2) first, (ac) this.second, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2) first, (com.applovin.exoplayer2.g.a_2) this.second, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            case 4:
                com.applovin.exoplayer2.a.a_2.k((com.applovin.exoplayer2.a.b_2.a_2) first, (am) this.second, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            case 5:
                com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) first, (com.applovin.exoplayer2.m.o_2) this.second, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            case 6:
                com.applovin.exoplayer2.a.a_2.u((com.applovin.exoplayer2.a.b_2.a_2) first, (an.a_2) this.second, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            case 7:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) first, (com.applovin.exoplayer2.h.m) this.second, (com.applovin.exoplayer2.a.b_2) listener);
                return;
            case 12:
                DefaultAnalyticsCollector.f((AnalyticsListener.EventTime) first, (Metadata) this.second, (AnalyticsListener) listener);
                return;
            case 13:
                DefaultAnalyticsCollector.n((AnalyticsListener.EventTime) first, (DeviceInfo) this.second, (AnalyticsListener) listener);
                return;
            case 14:
                DefaultAnalyticsCollector.g((AnalyticsListener.EventTime) first, (TrackSelectionParameters) this.second, (AnalyticsListener) listener);
                return;
            case 16:
                DefaultAnalyticsCollector.A((AnalyticsListener.EventTime) first, (TracksInfo) this.second, (AnalyticsListener) listener);
                return;
            case 17:
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) first, (VideoSize) this.second, (AnalyticsListener) listener);
                return;
            case 18:
                DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) first, (AudioAttributes) this.second, (AnalyticsListener) listener);
                return;
            case 19:
                DefaultAnalyticsCollector.x((AnalyticsListener.EventTime) first, (Player.Commands) this.second, (AnalyticsListener) listener);
                return;
            case 20:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) first, (PlaybackParameters) this.second, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.o((AnalyticsListener.EventTime) first, (List) this.second, (AnalyticsListener) listener);
        }
    }
    /**
     * Ignores kind. Here first is cast to a_2 itself, not to b_2.a_2 as in the one-argument
     * invoke, and the extra value is passed on after the listener.
     */
    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m extra) {
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.a_2) first, (an) second, (com.applovin.exoplayer2.a.b_2) listener, extra);
    }
    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        // first must be the adapter and second a Context; the init result is passed on as the last
        // argument.
        com.appodeal.ads.adapters.meta.a_2.a((com.appodeal.ads.adapters.meta.a_2) first, (Context) second, result);
    }
    /**
     * The shake carries no data, so the settings and the String in second are all the handler
     * receives.
     */
    @Override
    public final void onShake() {
        CodelessManager.b((FetchedAppSettings) first, (String) second);
    }
    @Override
    public final void invoke(Object listener, FlagSet flags) {
        // first is the collector and second the Player; the FlagSet from the finished iteration is
        // passed last.
        DefaultAnalyticsCollector.f0((DefaultAnalyticsCollector) first, (Player) second, (AnalyticsListener) listener, flags);
    }
    @Override
    public final void d() {
        // A no-argument callback, so the two captured objects are the only data handed on.
        s5_2.b((s5_2) first, (com.my.target.k) second);
    }
    @Override
    public final void onComplete(File inFile) {
        ((ModelManager.TaskHandler.Companion) null).b((ModelManager.TaskHandler) first, (Model) second, inFile);
    }
    /**
     * Kind 22 treats second as a String and every other kind treats it as an int[]; the List the
     * chosen handler returns goes straight back to the caller.
     */
    @Override
    public final List create(int groupIndex, TrackGroup group, int[] trackSupport) {
        switch (kind) {
            case 22:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) first, (String) second, groupIndex, group, trackSupport);
            default:
                return DefaultTrackSelector.c((DefaultTrackSelector.Parameters) first, (int[]) second, groupIndex, group, trackSupport);
        }
    }
    @Override
    public final Object then(Task task) {
        // The continuation's result is whatever ConfigFetchHandler.c returns for the finished
        // task, with first as the handler and second as a Date.
        return ConfigFetchHandler.c((ConfigFetchHandler) first, (Date) second, task);
    }

    /**
     * Nothing here ties kind to the types of first and second; the caller must pass a matching
     * set.
     */
    public MultiEventListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
