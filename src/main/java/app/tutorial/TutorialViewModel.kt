/*
 * Holds the state of one drawing tutorial screen and starts fetching the tutorial as soon as it is
 * constructed. The fetch runs on the io scheduler and delivers on the main thread to two
 * StateConsumer instances, one for success and one for error. Page turns clamp to the available
 * pictures, update the step and the progress label, and send TutorialComplete once, the first time
 * the last page is shown.
 */
package app.tutorial

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticEvent
import app.analytics.EventHolder
import app.base.viewmodel.BaseViewModel
import app.locator.ServiceLocator
import app.ui.CyclicIterator
import app.ui.addDisposable
import app.model.drawsteps.DrawStepsPicture
import app.model.drawsteps.DrawStepsTutorial
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.logging.Logger

class TutorialViewModel(url: String, val categoryIndex: Int, val tutorialIndex: Int) : BaseViewModel() {

    var pageIndex: Int = 0
    var tutorialCompleted: Boolean = false
    val stepState = MutableLiveData<DrawStepsPicture>()
    val pageLabel = MutableLiveData<String>()
    val mirrored = MutableLiveData<Boolean>()
    val subtitle = MutableLiveData<String>()
    val gridDataLive = MutableLiveData<GridData>()
    val errorLive = MutableLiveData<Throwable>()

    val gridItems = CyclicIterator(GridImages.grids)


    init {
        callApi(disposables, url)
    }

    private fun callApi(disposables: CompositeDisposable, url: String) {
        disposables.addDisposable(
                ServiceLocator
                        .drawStepsRepository
                        .fetch(url, false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(StateConsumer(this, 0), StateConsumer(this, 1))
        )
    }

    /**
     * It must be assigned before getProgressText or turnPage runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pictureTutorial: DrawStepsTutorial


    fun getProgressText(): String = "${pageIndex + 1}/${pictureTutorial.pictures.size}"

    fun turnPage(rel: Int) {

        pageIndex += rel

        val pictureCount = pictureTutorial.pictures.size

        // For example, index 3 plus 5 with 6 pictures gives 8, which is clamped to 5, the last
        // page, labelled 6/6.
        pageIndex = when {
            pageIndex < 0 -> 0
            pageIndex >= pictureCount -> pictureCount - 1
            else -> pageIndex
        }

        stepState.value = pictureTutorial.pictures[pageIndex]

        pageLabel.value = getProgressText()

        val isTutorialFinished = pageIndex == pictureTutorial.pictures.size - 1
        // The flag limits the event to one send per view model, even when the last page is shown
        // again later.
        if (!tutorialCompleted && isTutorialFinished) {
            tutorialCompleted = true
            val event = AnalyticEvent("TutorialComplete", mapOf("id" to pictureTutorial.id))
            Logger.log("AnalyticGateway Sending event: ", event, "text")
            EventHolder.shared?.trackEvent(event)
        }
    }
}
