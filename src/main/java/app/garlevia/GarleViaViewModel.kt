package app.garlevia

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.locator.ServiceLocator
import app.pooling.defaultRetryHandler
import app.pooling.loadingTransformer
import app.ui.addDisposable
import garlevia.GarleViaEntity

class GarleViaViewModel(
    featureUrl: String
) : BaseViewModel() {

    val content = MutableLiveData<GarleViaEntity>()
    val loading = MutableLiveData<Boolean>()
    val error: MutableLiveData<Throwable> = MutableLiveData<Throwable>()

    init {
        // Loading starts at construction, so it runs once per ViewModel.
        ServiceLocator.drawStepsRepository
                .fetch(featureUrl, true)
                .doOnError(ResultConsumer<Throwable>(this, 0))
                .retryWhen(defaultRetryHandler())
                .compose(loadingTransformer(loading))
                .subscribe(ResultConsumer<GarleViaEntity>(this, 1), ResultConsumer<Throwable>(this, 2))
                .let { d -> disposables.addDisposable(d) }
    }
}
