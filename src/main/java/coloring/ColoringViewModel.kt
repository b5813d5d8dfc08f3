/*
 * Loads one coloring picture for the screen. It fetches coloring data for the URL and picks the
 * picture at groupIndex/itemIndex together with the first palette. It then loads that picture's
 * saved view state and publishes picture, state and palette to LiveData, or sends any failure to
 * errors.
 */
package coloring

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.livedata.SingleLiveEvent
import app.locator.ServiceLocator
import app.pooling.loadingTransformer
import app.ui.addDisposable
import app.model.coloring.PaletteData
import io.reactivex.Single
import io.reactivex.functions.Function

class ColoringViewModel(
    url: String,
    groupIndex: Int,
    itemIndex: Int
) : BaseViewModel() {
    val errors: SingleLiveEvent<Throwable> = SingleLiveEvent<Throwable>()
    val pictureData: MutableLiveData<PictureData> = MutableLiveData<PictureData>()
    val palette: MutableLiveData<PaletteData> = MutableLiveData<PaletteData>()

    init {
        // The chain starts in the constructor and its Disposable goes into disposables. An index
        // that PairMapper cannot resolve fails the chain, so it reaches errors through
        // StateConsumer(this, 1).
        disposables.addDisposable(
            ServiceLocator.coloringRepository.fetch(url, false)
                .map(PairMapper(groupIndex, itemIndex))
                .flatMap(StepFunction.PICTURE_SOURCE as Function<Any, Single<Any>>)
                .compose(
                    loadingTransformer(
                        MutableLiveData<Boolean>()
                    )
                )
                .subscribe(
                    StateConsumer(this, 0),
                    StateConsumer(this, 1)
                )
        )
    }
}
