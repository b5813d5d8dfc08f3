/*
 * Fetches draw-steps data for one feature URL and exposes content, a loading flag and errors as
 * LiveData. Each failed attempt posts its error before the retry handler runs. ResultConsumer sets
 * the final data or error, and the subscription is held in disposables.
 */
package app.drawsteps

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.locator.ServiceLocator
import app.pooling.defaultRetryHandler
import app.pooling.loadingTransformer
import app.ui.addDisposable
import app.model.drawsteps.DrawStepsData

class DrawStepsViewModel(
    featureUrl: String
) : BaseViewModel() {

    val content = MutableLiveData<DrawStepsData>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Receives both per-attempt errors and the final error.
     */
    val error: MutableLiveData<Throwable> = MutableLiveData<Throwable>()

    init {
        // Loading starts at construction, so it runs once per ViewModel.
        ServiceLocator.drawStepsRepository
                .fetch(featureUrl, true)
                .doOnError(ResultConsumer<Throwable>(this, 0))
                .retryWhen(defaultRetryHandler())
                .compose(loadingTransformer(loading))
                .subscribe(ResultConsumer<DrawStepsData>(this, 1), ResultConsumer<Throwable>(this, 2))
                .let { d -> disposables.addDisposable(d) }
    }
}
