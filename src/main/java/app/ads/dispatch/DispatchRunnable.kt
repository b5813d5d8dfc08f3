package app.ads.dispatch

import android.content.Context
import android.content.Intent

import com.android.billingclient.api.BillingResult
import com.applovin.exoplayer2.h.m
import com.applovin.exoplayer2.h.q
import com.applovin.exoplayer2.m.n
import com.applovin.exoplayer2.v_2
import com.appodeal.ads.k
import com.appodeal.ads.l
import com.appodeal.ads.n5_2
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.r
import com.appsflyer.internal.AFb1zSDK
import com.facebook.ads.AudienceNetworkAds
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.google.ads.consent.ConsentForm
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.my.target.e6_2
import com.my.target.g2
import com.my.target.nativeads.banners.NativeBanner
import com.my.target.nativeads.banners.NativePromoBanner
import com.my.target.o2_2
import com.my.target.o_2
import com.my.target.r6_2
import com.my.target.v5_2
import com.my.target.w8_2
import com.my.target.y4_2
import com.my.target.y8_2
import com.my.tracker.campaign.CampaignService
import com.my.tracker.obfuscated.m0
import com.my.tracker.obfuscated.q0_2

import app.gdpr.GdprData
import app.gdpr2.ConsentErrorHandler
import app.gdpr2.ConsentFormCallbacks
import app.gdpr2.ConsentStatusHandler
import app.gdpr2.GdprConsentManager
import app.ui2.RunnableAction

import io.reactivex.SingleEmitter

import java.util.concurrent.Callable

// Runs one of several deferred calls, chosen by kind, with the three stored arguments.
class DispatchRunnable(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : Runnable {
    /**
     * Each branch casts the stored values to its call's types, so a kind that does not match them
     * throws ClassCastException only when run.
     */
    override fun run() {
        // Kinds 0 to 28 each map to one call; every other value, negative ones included, opens the
        // consent form.
        when (kind) {
            0 -> {
                com.applovin.exoplayer2.b.g_2.a_2.f(
                    target as com.applovin.exoplayer2.b.g_2.a_2,
                    first as v_2,
                    second as com.applovin.exoplayer2.c.h_2
                )
            }
            1 -> {
                com.applovin.exoplayer2.d.g_2.a_2.a(
                    target as com.applovin.exoplayer2.d.g_2.a_2,
                    first as com.applovin.exoplayer2.d.g_2,
                    second as Exception
                )
            }
            2 -> {
                q.a_2.c(
                    target as q.a_2,
                    first as q,
                    second as m
                )
            }
            3 -> {
                n.a_2.c(
                    target as n.a_2,
                    first as v_2,
                    second as com.applovin.exoplayer2.c.h_2
                )
            }
            4 -> {
                com.appodeal.ads.adapters.bidmachine.b_2.b(
                    target as com.appodeal.ads.adapters.bidmachine.b_2,
                    first as MutableList<*>,
                    second as LoadingError
                )
            }
            5 -> {
                com.appodeal.ads.adapters.meta.a_2.b(
                    target as com.appodeal.ads.adapters.meta.a_2,
                    first as MutableList<String?>,
                    second as AudienceNetworkAds.InitResult
                )
            }
            6 -> {
                k.a(target as l.a_2, first as r, second as LoadingError)
            }
            7 -> {
                // For this kind, target is a Context, not an instance of the called class.
                n5_2.a(target as Context, first as String, second as Runnable)
            }
            8 -> {
                AFb1zSDK.a(target as AFb1zSDK, first as Context, second as Intent)
            }
            9 -> {
                // Only here is first cast to TaskCompletionSource<Any>, and the type argument is
                // unchecked at runtime.
                Task.Companion.f(
                    target as CancellationToken,
                    first as TaskCompletionSource<Any>,
                    second as Callable<*>
                )
            }
            10 -> {
                AudioRendererEventListener.EventDispatcher.e(
                    target as AudioRendererEventListener.EventDispatcher,
                    first as Format,
                    second as DecoderReuseEvaluation
                )
            }
            11 -> {
                DrmSessionEventListener.EventDispatcher.e(
                    target as DrmSessionEventListener.EventDispatcher,
                    first as DrmSessionEventListener,
                    second as Exception
                )
            }
            12 -> {
                MediaSourceEventListener.EventDispatcher.d(
                    target as MediaSourceEventListener.EventDispatcher,
                    first as MediaSourceEventListener,
                    second as MediaLoadData
                )
            }
            13 -> {
                VideoRendererEventListener.EventDispatcher.i(
                    target as VideoRendererEventListener.EventDispatcher,
                    first as Format,
                    second as DecoderReuseEvaluation
                )
            }
            14 -> {
                ConfigGetParameterHandler.a(
                    target as BiConsumer<String, ConfigContainer>,
                    first as String,
                    second as ConfigContainer
                )
            }
            15 -> {
                g2.e(
                    target as g2,
                    first as y4_2,
                    second as Context
                )
            }
            16 -> {
                com.my.target.l.a(
                    target as com.my.target.l,
                    first as o_2,
                    second as String
                )
            }
            17 -> {
                com.my.target.l.c(
                    target as com.my.target.l,
                    first as y4_2,
                    second as Context
                )
            }
            18 -> {
                o2_2.e(
                    target as o2_2,
                    first as y4_2,
                    second as Context
                )
            }
            19 -> {
                r6_2.a(
                    target as r6_2,
                    first as e6_2,
                    second as Context
                )
            }
            // Kinds 20 and 21 call overloads of v5_2.a, and the banner cast picks which one;
            // target here is a String.
            20 -> {
                v5_2.a(
                    target as String,
                    first as NativeBanner,
                    second as Context
                )
            }
            21 -> {
                v5_2.a(
                    target as String,
                    first as NativePromoBanner,
                    second as Context
                )
            }
            22 -> {
                y8_2.a(
                    target as y8_2,
                    first as w8_2,
                    second as Context
                )
            }
            23 -> {
                // Kinds 22 to 24 call different y8_2 methods on the same target, each with a
                // Context.
                y8_2.c(
                    target as y8_2,
                    first as MutableList<*>,
                    second as Context
                )
            }
            24 -> {
                y8_2.b(
                    target as y8_2,
                    first as String,
                    second as Context
                )
            }
            25 -> {
                CampaignService.a(
                    target as CampaignService,
                    first as String,
                    second as Runnable
                )
            }
            26 -> {
                com.my.tracker.obfuscated.m.o(
                    target as com.my.tracker.obfuscated.m,
                    first as com.my.tracker.obfuscated.m.b_2,
                    second as MutableList<*>
                )
            }
            // Kind 27 is handled in a helper that uses the same three-argument cast pattern.
            27 -> handleBillingResult()
            28 -> q0_2.b(
                target as q0_2,
                first as String,
                second as String
            )
            else -> {
                // The casts sit outside the try, so a wrong argument type throws from run instead
                // of reaching the emitter.
                @Suppress("NAME_SHADOWING") val target = target as GdprConsentManager
                // first is the emitter that any failure below is reported to.
                @Suppress("NAME_SHADOWING") var first = first as SingleEmitter<GdprData>
                @Suppress("NAME_SHADOWING") val second = second as GdprData
                try {
                    val listener = ConsentFormCallbacks()
                    // The status and error handlers share one emitter.
                    listener.onConsentStatus = ConsentStatusHandler(target, second, first)
                    listener.onError = ConsentErrorHandler(first)
                    val form = ConsentForm.Builder(target.activity, target.privacyUrl)
                        .withListener(listener)
                        .withNonPersonalizedAdsOption()
                        .withPersonalizedAdsOption()
                        .build()
                    // The listener is handed to the builder before the form exists, so the built
                    // form is attached to it afterwards.
                    listener.consentForm = form
                    // The timeout action is posted before load, so it counts from the start of
                    // loading and fires on mainHandler after timeoutMillis.
                    target.mainHandler.postDelayed(RunnableAction(listener, 15), target.timeoutMillis)
                    // Loading starts last, once the handlers, the form link and the timeout are
                    // all in place.
                    form.load()
                } catch (thr: Throwable) {
                    // tryOnError does not throw when the emitter is already disposed or
                    // terminated.
                    first.tryOnError(thr)
                }
            }
        }
    }

    /**
     * Casts target, first and second like the branches in run; a mismatch throws
     * ClassCastException.
     */
    private fun handleBillingResult() {
        m0.a(
            target as m0,
            first as BillingResult,
            second as MutableList<*>
        )
    }
}
