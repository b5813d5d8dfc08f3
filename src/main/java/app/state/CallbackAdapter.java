/*
 * Lets one object stand in for many single-method callback interfaces from the fragment, media,
 * ad, analytics, remote-config and error-reporting libraries. Each method casts owner to the type
 * it expects and forwards the call and its arguments, mostly to a static helper on that type.
 * Where several interfaces share a signature, kind picks the target inside that method; the other
 * methods ignore kind. A kind value means something only together with the method called: kind 1
 * means Hub in run but p_2 in timeUsToTargetTime. An owner of the wrong type fails with
 * ClassCastException at the cast.
 */
package app.state;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.applovin.exoplayer2.c.i;
import com.applovin.exoplayer2.e.a_2;
import com.applovin.exoplayer2.e.p_2;
import com.applovin.exoplayer2.i.k;
import com.applovin.exoplayer2.m.m;
import com.appodeal.ads.services.adjust.AdjustService;
import com.appodeal.ads.services.firebase.FirebaseService;
import com.appodeal.ads.unified.tasks.AdParamsResolverCallback;
import com.appodeal.ads.unified.tasks.S2SAdTask;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.my.target.InstreamResearch;
import com.my.target.a4_2;
import com.my.target.b0;
import com.my.target.b4_2;
import com.my.target.c7_2;
import com.my.target.common.MyTargetActivity;
import com.my.target.d2_2;
import com.my.target.d5_2;
import com.my.target.d_2;
import com.my.target.f5_2;
import com.my.target.g6_2;
import com.my.target.h6_2;
import com.my.target.instreamads.InstreamAd;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.j2_2;
import com.my.target.k6_2;
import com.my.target.l;
import com.my.target.l2_2;
import com.my.target.n0;
import com.my.target.n6_2;
import com.my.target.n9_2;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.o_2;
import com.my.target.p8_2;
import com.my.target.p9_2;
import com.my.target.q0_2;
import com.my.target.r0_2;
import com.my.target.r2_2;
import com.my.target.r9_2;
import com.my.target.s;
import com.my.target.s8_2;
import com.my.target.u2_2;
import com.my.target.v0_2;
import com.my.target.w2_2;
import com.my.target.y6;

import io.sentry.EnvelopeSender;
import io.sentry.Hub;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.SentryTracer;
import io.sentry.hints.Flushable;
import io.sentry.util.HintUtils;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

/**
 * Shared implementation of many single-method callbacks; {@code kind} selects the target
 * call and {@code owner} is the object it is forwarded to.
 */
public final class CallbackAdapter implements FragmentResultListener, a_2.d_2, i.a_2, m.b_2.a_2, OnAttributionChangedListener,
        OnSuccessListener, AdParamsResolverCallback, BinarySearchSeeker.SeekTimestampConverter,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, Continuation,
        SuccessContinuation, u2_2.b_2, a4_2.b_2, b0.e_2.a_2, d_2.a_2, n0.a_2, v0_2.a_2, f5_2.b_2.a_2, s.a_2, l.b_2,
        y6.a_2, d2_2.a_2, p9_2.a_2, h6_2.c_2, q0_2.a_2, r9_2.d_2, OnCompleteListener, HintUtils.SentryConsumer,
        ScopeCallback, Sentry.OptionsConfiguration {

    /**
     * Selects the forwarding target in the methods that switch on it; any value without a matching
     * case goes to that method's default branch.
     */
    public final int kind;
    /**
     * Receiver of every forwarded call; its runtime type must match what the invoked method casts
     * it to, which for switching methods depends on kind.
     */
    public final Object owner;

    public CallbackAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kinds 15, 17, 19, 20, 23 and 28 each pick a target; every other kind, 0 included, treats
     * owner as a MyTargetActivity and finishes it.
     */
    @Override
    public void a() {
        switch (kind) {
            case 15:
                b0.g((b0) owner);
                return;
            case 17:
                ((c7_2) owner).a();
                return;
            case 19:
                f5_2.g((f5_2) owner);
                return;
            case 20:
                ((g6_2) owner).b();
                return;
            case 23:
                l2_2.a((l2_2) owner);
                return;
            case 28:
                ((r0_2) owner).a();
                return;
            default:
                ((MyTargetActivity) owner).finish();
                return;
        }
    }

    /**
     * Ignores kind and always forwards the context to b4_2.a.
     */
    @Override
    public void a(Context context) {
        b4_2.a((b4_2) owner, context);
    }

    /**
     * Kinds 13, 21, 22 and 26 each cast ad to the subtype their owner's helper expects; all others
     * go to p8_2 with ad cast to s8_2, so the runtime type of ad must match the branch as well as
     * the type of owner.
     */
    @Override
    public void a(o_2 ad, String event) {
        switch (kind) {
            case 13:
                InstreamResearch.a((InstreamResearch) owner, (w2_2) ad, event);
                return;
            case 21:
                InstreamAd.a((InstreamAd) owner, (j2_2) ad, event);
                return;
            case 22:
                InstreamAudioAd.a((InstreamAudioAd) owner, (r2_2) ad, event);
                return;
            case 26:
                NativeAppwallAd.a((NativeAppwallAd) owner, (k6_2) ad, event);
                return;
            default:
                p8_2.a((p8_2) owner, (s8_2) ad, event);
                return;
        }
    }

    /**
     * Kind 24 routes to n6_2; any other kind calls b on an n9_2 owner.
     */
    @Override
    public void a(boolean flag) {
        switch (kind) {
            case 24:
                n6_2.a((n6_2) owner, flag);
                return;
            default:
                ((n9_2) owner).b(flag);
                return;
        }
    }

    /**
     * Casts the hint object to Flushable, so a hint of another type fails here.
     */
    @Override
    public void accept(Object obj) {
        EnvelopeSender.c((EnvelopeSender) owner, (Flushable) obj);
    }

    @Override
    public void c() {
        ((a4_2) owner).c();
    }

    /**
     * Here owner is a String, passed to Sentry.b together with the options being configured.
     */
    @Override
    public void configure(SentryOptions options) {
        Sentry.b((String) owner, options);
    }

    /**
     * Builds the adaptive selection through the static helper of the owning factory; kind is
     * ignored.
     */
    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) owner, definition);
    }

    @Override
    public void d() {
        ((d5_2.e_2) owner).a();
    }

    @Override
    public void onAttributionChanged(AdjustAttribution adjustAttribution) {
        AdjustService.a((AdjustService) owner, adjustAttribution);
    }

    /**
     * Kind 0 forwards the finished task to a tracker helper; any other kind completes a
     * CompletableDeferred owner from the task through TasksKt.
     */
    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 0:
                com.my.tracker.obfuscated.o_2.b_2.b((com.my.tracker.obfuscated.o_2.c_2) owner, task);
                return;
            default:
                TasksKt.a((CompletableDeferred) owner, task);
                return;
        }
    }

    /**
     * Kind 4 passes the new default display to an m owner; any other kind passes it to a
     * VideoFrameReleaseHelper.
     */
    @Override
    public void onDefaultDisplayChanged(Display display) {
        switch (kind) {
            case 4:
                m.a((m) owner, display);
                return;
            default:
                VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) owner, display);
                return;
        }
    }

    /**
     * Owner is a Kotlin two-argument function that receives the request key and the result bundle.
     */
    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        FragmentKt.a((Function2) owner, str, bundle);
    }

    @Override
    public void onResolve(Object obj) {
        ((S2SAdTask) owner).notifySuccess(obj);
    }

    /**
     * The success result must be a String; anything else throws ClassCastException here.
     */
    @Override
    public void onSuccess(Object obj) {
        FirebaseService.a((FirebaseService) owner, (String) obj);
    }

    /**
     * Both branches cast the buffer to k; kind 2 uses the static helper on c_2, and any other kind
     * calls a on a d_2 owner.
     */
    @Override
    public void releaseOutputBuffer(i outputBuffer) {
        switch (kind) {
            case 2:
                com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) owner, (k) outputBuffer);
                return;
            default:
                ((com.applovin.exoplayer2.i.d_2) owner).a((k) outputBuffer);
                return;
        }
    }

    /**
     * Kind 1 applies the scope to an ITransaction owner through Hub; any other kind treats owner
     * as an AtomicReference handled by SentryTracer.
     */
    @Override
    public void run(Scope scope) {
        switch (kind) {
            case 1:
                Hub.a((ITransaction) owner, scope);
                return;
            default:
                SentryTracer.b((AtomicReference) owner, scope);
                return;
        }
    }

    /**
     * SuccessContinuation overload: owner is the fetch response, the result must be a
     * ConfigContainer, and the returned Task comes from ConfigFetchHandler.
     */
    @Override
    public Task then(Object obj) {
        return ConfigFetchHandler.d((ConfigFetchHandler.FetchResponse) owner, (ConfigContainer) obj);
    }

    /**
     * Continuation overload: owner is another Task, which FirebaseRemoteConfig.h combines with the
     * completed one.
     */
    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.h((Task) owner, task);
    }

    /**
     * Maps a time in microseconds to the target that the binary search seeks. Kind 1 delegates to
     * p_2; any other kind converts through the FLAC metadata to a sample number, so at 44100 Hz
     * one second (1,000,000 µs) gives sample 44100 in a stream longer than that.
     */
    @Override
    public long timeUsToTargetTime(long j) {
        switch (kind) {
            case 1:
                return ((p_2) owner).a(j);
            default:
                return ((FlacStreamMetadata) owner).getSampleNumber(j);
        }
    }
}
