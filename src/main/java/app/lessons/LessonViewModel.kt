/*
 * Loads the lessons response for a feature URL, picks the button with the given id and publishes
 * it, or the failure, through LiveData. The done flag is read once from preferences at
 * construction, and the subscription is kept in the base class's disposables.
 */
package app.lessons

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.locator.ServiceLocator
import app.model.lessons.LessonButtonData
import app.pooling.loadingTransformer
import app.ui.addDisposable

class LessonViewModel(featureUrl: String, buttonId: String) : BaseViewModel() {
    val lessonLiveData = MutableLiveData<LessonButtonData>()
    val errorLiveData = MutableLiveData<Throwable>()
    val doneLiveData = MutableLiveData<Boolean>()
    init {
        // This loading state is local and never exposed, so the transformer's updates cannot be
        // observed outside.
        val loading = MutableLiveData<Boolean>()
        // ids of finished lessons are kept in the preferences
        val doneLessons = ServiceLocator.prefs.getStringSet("DONE_LESSONS", emptySet())
        doneLiveData.value = (doneLessons ?: emptySet()).contains(buttonId)

        disposables.addDisposable(ServiceLocator.lessonsRepository.fetch(featureUrl, false)
            .map { response ->
                response.buttons.distinctBy { it.id }.first {
                    it.id == buttonId
                }
            }
            .compose(loadingTransformer(loading))
            .subscribe(LessonLoadCallback(this, 0), LessonLoadCallback(this, 1)))
    }
}
