package app.lessons2

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.locator.ServiceLocator
import app.pooling.defaultRetryHandler
import app.pooling.loadingTransformer
import app.ui3.addDisposable
import io.reactivex.Single

class LessonsViewModel(
    private val featureUrl: String
): BaseViewModel() {

    val errorLiveData = MutableLiveData<Throwable>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val lessonsLiveData = MutableLiveData<LessonsViewData>()

    fun loadLessons() {
        // Returns early while loadingLiveData is true. Both init and every onResume call this.
        if (loadingLiveData.value == true) {
            return
        }

        // Each failed fetch is posted as an error before the retry handler decides whether to
        // retry.
        val doneLessons = ServiceLocator.lessonsRepository.fetch(featureUrl, forceRefresh = true)
            .doOnError(errorLiveData::postValue)
            .retryWhen(defaultRetryHandler())

        // A missing done-lessons set counts as empty, so every lesson is then shown as not
        // completed.
        val lessonsViewData = Single.zip(
            doneLessons,
            Single.just(ServiceLocator.prefs.getStringSet("DONE_LESSONS", setOf()).orEmpty())
        ) { response, checkedLessons ->
            val buttonsData = response.buttons
            val items = buttonsData.map {
                LessonItemViewData(
                    buttonData = it,
                    isCompleted = checkedLessons.contains(it.id)
                )
            }
            LessonsViewData(items)
        }
            .compose(loadingTransformer(loadingLiveData))
            .subscribe(LessonsCallback(this, 1), LessonsCallback(this, 2))

        // Disposed in onCleared, so the request ends with the view model.
        disposables.addDisposable(lessonsViewData)
    }

    init {
        loadLessons()
    }

}
