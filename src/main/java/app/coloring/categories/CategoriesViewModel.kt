/*
 * Loads coloring categories for one feature URL when the view model is built and exposes the
 * outcome through three LiveData fields. Each failed attempt reports its error before the retry
 * handler runs. loadingTransformer drives the loading flag, and the subscription is held in
 * disposables.
 */
package app.coloring.categories

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.locator.ServiceLocator
import app.pooling.defaultRetryHandler
import app.pooling.loadingTransformer
import app.ui.addDisposable
import app.model.coloring.ColoringData

class CategoriesViewModel(featureUrl: String) : BaseViewModel() {

    val result = MutableLiveData<ColoringData>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Receives both per-attempt errors and the final error.
     */
    val errors = MutableLiveData<Throwable>()

    init {
        // Started once per view model, so a recreated fragment view re-observes results instead of
        // refetching.
        disposables.addDisposable(
            ServiceLocator.coloringRepository
                .fetch(featureUrl, true)
                .doOnError(CategoriesCallback(this, 0))
                .retryWhen(defaultRetryHandler())
                .compose(loadingTransformer(loading))
                .subscribe(
                    CategoriesCallback(this, 1),
                    CategoriesCallback(this, 2)
                )
        )
    }
}
