/*
 * Loads the feature's draw-steps data once at construction, keeps the category at the given index
 * and exposes either it or the failure as LiveData.
 */
package app.ui.tutorial

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.livedata.SingleLiveEvent
import app.locator.ServiceLocator
import app.pooling.loadingTransformer
import app.ui.addDisposable
import app.model.drawsteps.DrawStepsCategory

class TutorialViewModel(featureUrl: String, index: Int) : BaseViewModel() {
    val category = MutableLiveData<DrawStepsCategory>()
    val selectedIndex = SingleLiveEvent<Int>()
    val errorEvents = SingleLiveEvent<Throwable>()

    init {
        // Kept local, so loading progress is not exposed to observers of this view model.
        val loading = MutableLiveData<Boolean>()

        val disposable = ServiceLocator.drawStepsRepository
            .fetch(featureUrl, false)
            .map(ItemAtIndexMapper(index))
            .compose(loadingTransformer(loading))
            .subscribe({ category.value = it }, { errorEvents.value = it })

        // Added to the base class's disposable collection.
        disposables.addDisposable(disposable)
    }
}
