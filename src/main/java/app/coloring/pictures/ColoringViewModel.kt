/*
 * Loads a coloring feature once, when the view model is created, and exposes LiveData for its
 * result and for one-off errors.
 */
package app.coloring.pictures

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.livedata.SingleLiveEvent
import app.locator.ServiceLocator
import app.pooling.loadingTransformer
import app.ui.addDisposable
import app.model.coloring.ColoringData

class ColoringViewModel(featureUrl: String) : BaseViewModel() {
    val featureData: MutableLiveData<ColoringData> = MutableLiveData()
    val errorEvents: SingleLiveEvent<Throwable> = SingleLiveEvent()

    init {
        // The fetch starts in init, so it runs exactly once per instance, and its subscription
        // goes into disposables. The success path is handed to ResultConsumer kind 0 and the error
        // path to kind 1.
        disposables.addDisposable(
            ServiceLocator.coloringRepository.fetch(featureUrl, false)
                .compose(loadingTransformer(MutableLiveData()))
                .subscribe(
                    ResultConsumer(this, 0),
                    ResultConsumer(this, 1)
                )
        )
    }
}
