package coloring2

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.locator.ServiceLocator
import app.pooling.defaultRetryHandler
import app.pooling.loadingTransformer
import app.ui.addDisposable
import coloring3.ColoringData

class ColoringInteractor(featureUrl: String) : BaseViewModel() {

    val result = MutableLiveData<ColoringData>()
    val loading = MutableLiveData<Boolean>()
    val errors = MutableLiveData<Throwable>()

    init {
        // Started once per view model, so a recreated fragment view re-observes results instead of
        // refetching.
        disposables.addDisposable(
            ServiceLocator.coloringRepository
                .fetch(featureUrl, true)
                .doOnError(InteractorCallback(this, 0))
                .retryWhen(defaultRetryHandler())
                .compose(loadingTransformer(loading))
                .subscribe(
                    InteractorCallback(this, 1),
                    InteractorCallback(this, 2)
                )
        )
    }
}
