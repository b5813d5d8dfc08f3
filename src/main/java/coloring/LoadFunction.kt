/*
 * Serves as one Rx Function whose kind picks between two jobs. Kind 0 joins the picture and
 * palette given at construction with the saved state from the input into the Triple that
 * StateConsumer kind 0 reads. Any other kind treats the input as launcher data and returns a
 * Completable that merges three loading tasks. Those tasks are a main-menu fetch, a launcher state
 * reset and a GDPR, country and ads chain, and each reports its own status to the loading view
 * model as it completes. apply only builds that Completable, so the caller has to subscribe to it.
 * SharedState.mainMenuUrl and ServiceLocator.privacyUrl, however, are set during apply itself.
 */
package coloring

import android.app.Activity
import app.coloring.SwitchConsumer
import app.coloring.model.ColoringViewState
import app.launcher.LauncherData
import app.location.CountryLocation
import app.loading.AdsLaunchConsumer
import app.loading.GdprFunction
import app.loading.LoadingConsumer
import app.loading.LoadingViewModel
import app.loading.StatusAction
import app.locator.ServiceLocator
import app.pooling.Box
import app.pooling.RetryDelayLambda
import app.pooling.StateResetAction
import app.startup.EventConsumer
import app.startup.FlowableMapper
import app.state.SharedState
import app.model.coloring.ColoringPictureData
import app.model.coloring.PaletteData
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * What payload and extra hold depends on kind. For kind 0 they are ColoringPictureData and
 * PaletteData, and otherwise LoadingViewModel and Activity. The wrong types fail the casts in
 * apply with ClassCastException.
 */
class LoadFunction constructor(
    private val payload: Any,
    private val extra: Any,
    private val kind: Int
) : io.reactivex.functions.Function<Any, Any> {

    @kotlin.jvm.Throws(Exception::class)
    override fun apply(input: Any): Any {
        when (kind) {
            // An empty Box gives a Triple whose third element is null, and PictureData.state
            // accepts that null.
            0 -> run { return kotlin.Triple((payload as ColoringPictureData), (extra as PaletteData), (input as Box<ColoringViewState?>).value) }
            else -> run {
                val viewModel = payload as LoadingViewModel
                val context = extra as Activity
                val launcherData = input as LauncherData
                val menuDataUrl = launcherData.menuDataUrl
                // The menu URL is set before the fetch below is subscribed, so it already holds this
                // menu URL when loading starts.
                SharedState.mainMenuUrl = menuDataUrl
                // mergeArray subscribes to all three sources at once. It completes only after
                // every one completes, and an error from any of them ends the merge. StatusAction
                // codes 1, 2 and 3 mark which task finished.
                return Completable.mergeArray(
                    *arrayOf<CompletableSource>(
                        SharedState.mainMenuRepository.fetch(menuDataUrl, true)
                            .doOnSuccess(EventConsumer.mainMenuStore)
                            .ignoreElement()
                            .doOnError(LoadingConsumer(viewModel, 3))
                            .subscribeOn(Schedulers.io())
                            .retryWhen(FlowableMapper(RetryDelayLambda(200L), 5))
                            .doOnComplete(StatusAction(viewModel, 1)),
                        Completable.fromAction(StateResetAction(launcherData, 2))
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(StatusAction(viewModel, 2)), run {
                            // A missing or malformed privacy URL leaves the previous
                            // ServiceLocator.privacyUrl in place.
                            val privacyPolicyUrl: String? = launcherData.privacyPolicyUrl
                            // When the URL is null, nothing is assigned.
                            if (privacyPolicyUrl != null) {
                                try {
                                    ServiceLocator.privacyUrl = URL(privacyPolicyUrl)
                                } catch (e: Throwable) {
                                    // a malformed privacy policy URL is ignored
                                }
                            }
                            // gdprInteractor is read once, here, and the same instance supplies
                            // the repository, the timeout and the SwitchConsumer.
                            val gdprInteractor = ServiceLocator.gdprInteractor
                            // The timeout covers only the GDPR load, and onErrorReturn turns any
                            // failure up to the agreement check into false. So a GDPR timeout
                            // still reaches COUNTRY_LOOKUP instead of failing the merge.
                            Completable.fromSingle(
                                gdprInteractor.gdprRepository.fetchConsent()
                                    .timeout(gdprInteractor.timeoutMillis, TimeUnit.MILLISECONDS)
                                    .doOnSuccess(SwitchConsumer(gdprInteractor, 2))
                                    .flatMap(GdprFunction(viewModel, context, launcherData))
                                    .map(StepFunction.AGREEMENT_CHECK)
                                    .onErrorReturn(StepFunction.ON_ERROR_FALSE as Function<Throwable, Any?>)
                                    .flatMap(StepFunction.COUNTRY_LOOKUP as Function<Any?, Single<Pair<Boolean, CountryLocation>>>)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSuccess(AdsLaunchConsumer(viewModel, context, launcherData))
                            )
                                .doOnComplete(StatusAction(viewModel, 3))
                        }
                    )
                )
            }
        }
    }
}
