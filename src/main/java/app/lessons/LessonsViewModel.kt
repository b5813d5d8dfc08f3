/*
 * Loads a feature's lessons and marks as completed those whose ids are in the DONE_LESSONS
 * preference set. A forced-refresh fetch, retried by the default handler, is zipped with that set
 * into LessonsViewData. loadingTransformer drives the loading flag, and LessonsCallback delivers
 * results and errors to LiveData.
 */
package app.lessons

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.locator.ServiceLocator
import app.pooling.defaultRetryHandler
import app.pooling.loadingTransformer
import app.ui.addDisposable
import io.reactivex.Single

class LessonsViewModel(
    private val featureUrl: String
): BaseViewModel() {

    val errorLiveData = MutableLiveData<Throwable>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val lessonsLiveData = MutableLiveData<LessonsViewData>()

    fun loadLessons() {
        // Returns early while the loading flag is true, so a second load is not started alongside
        // one already running.
        if (loadingLiveData.value == true) {
            return
        }

        val lessons = ServiceLocator.lessonsRepository.fetch(featureUrl, forceRefresh = true)
            .doOnError(errorLiveData::postValue)
            .retryWhen(defaultRetryHandler())

        // Single.just reads the done set when the chain is built, not when the fetch completes.
        val subscription = Single.zip(
            lessons,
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

        // Registered so that onCleared disposes it.
        disposables.addDisposable(subscription)
    }

    /**
     * Declared after the LiveData fields, so they are already initialized when loadLessons runs
     * here.
     */
    init {
        loadLessons()
    }

}
