/*
 * Starts loading the feature's coloring data as soon as it is constructed. Results go to palettes
 * and failures go to errors, and the subscription is held in disposables.
 */
package palette

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.livedata.SingleLiveEvent
import app.locator.ServiceLocator
import app.pooling.loadingTransformer
import app.ui.addDisposable
import app.model.coloring.PaletteData

class PaletteViewModel(
    featureUrl: String,
) : BaseViewModel() {

    val palettes = MutableLiveData<List<PaletteData>>()
    val errors = SingleLiveEvent<Throwable>()

    init {
        val loading = MutableLiveData<Boolean>()
        disposables.addDisposable(ServiceLocator.coloringRepository.fetch(featureUrl, false).compose(loadingTransformer(loading)).subscribe(FeatureResultHandler(this, 0), FeatureResultHandler(this, 1)))
    }
}
