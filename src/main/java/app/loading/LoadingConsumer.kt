/*
 * Rx consumer whose behaviour is chosen by the type constant given at construction. A state tick
 * appends a progress marker, an error is posted to the view model, and launcher data starts a
 * cross-promo fetch. Any unknown type is handled as an error, so its value must be a Throwable.
 */
package app.loading

import app.launcher.LauncherData
import app.pooling.RetryDelayLambda
import app.startup.EventConsumer
import app.startup.FlowableMapper
import app.startup.GlobalState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class LoadingConsumer(
    private val viewModel: LoadingViewModel,
    private val type: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (type) {
            TYPE_STATE -> viewModel.appendProgress("▼")
            TYPE_ERROR -> viewModel.postError(t as Throwable)
            TYPE_CROSS_PROMO -> {
                val launcherData = t as LauncherData
                // Without a cross-promo URL there is nothing to load
                val crossPromoUrl = launcherData.crossPromoUrl ?: return

                // Disposing the previous subscription first means repeated calls keep at most one
                // cross-promo fetch alive.
                GlobalState.crossPromoSubscription?.dispose()
                // The fetch runs on the io scheduler and results are stored on the main thread.
                // retryWhen, with a 30000 ms RetryDelayLambda, decides when to resubscribe after a
                // failure.
                GlobalState.crossPromoSubscription = GlobalState.crossPromoRepository.fetch(crossPromoUrl, false)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(FlowableMapper(RetryDelayLambda(30000L), 0))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        EventConsumer.crossPromoStore,
                        EventConsumer.analyticsErrorSink
                    )
            }
            else -> viewModel.postError(t as Throwable)
        }
    }

    companion object {
        const val TYPE_STATE: Int = 0
        const val TYPE_ERROR: Int = 1
        const val TYPE_CROSS_PROMO: Int = 2
    }
}
