/*
 * Loading screen that loads launcher data when it attaches, reports progress and errors through
 * LoadingViewModel, and navigates to the main menu when loading completes. Background Rx chains
 * write into the view model's LiveData. LoadingObserver instances registered in onViewCreated
 * route each value back to this fragment's show methods or to loadData. View lookups are cached in
 * viewCache, which is cleared when the view is destroyed.
 */
package app.loading

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.locator.ServiceLocator
import app.mainmenu.MainMenuPagerFragment
import app.pooling.IoMainCompletableTransformer
import app.pooling.Poller
import app.pooling.RetryDelayLambda
import app.screen.BaseScreenFragment
import app.startup.EventConsumer
import app.startup.FlowableMapper
import app.state.SharedState
import app.ui.addDisposable
import app.ui.replaceFragment
import activityflow.ViewModelAction
import coloring.LoadFunction
import coloring.StepFunction
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.core.presentation.view.VLoading
import com.template.howtodraw2.ui.main.MainActivity
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import menu.ui.MainMenuFragment

class LoadingFragment : BaseScreenFragment(R.layout.fragment_loading) {

    /**
     * Maps view ids to found views. It is filled by findCachedView and emptied by clearCache and
     * onDestroyView.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Resolves the view model from this fragment's own viewModelStore, so it is scoped to this
     * fragment.
     */
    private val viewModelLazy: Lazy<LoadingViewModel> = createViewModelLazy(
            LoadingViewModel::class,
            { viewModelStore },
            { (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
    )

    val viewModel: LoadingViewModel get() = viewModelLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The chain starts before any view exists. Its disposable is held by the view model, and
        // results reach the screen through LiveData rather than views.
        attachAndPollLogic()
    }

    private fun attachAndPollLogic() {
        val activity = requireActivity()

        // Steps above retryWhen run on every attempt: each success stores launcher data and
        // appends a progress mark, and each failure posts an error before a retry. The cross-promo
        // step sits below retryWhen, so it runs only for the success that gets through. observeOn
        // main is needed because StatusAction TYPE_UNIT sets LiveData.value.
        viewModel.disposables.addDisposable(ServiceLocator.launcherRepository.loadItems()
                .doOnSuccess(EventConsumer.initializedMarker)
                .doOnSuccess(EventConsumer.launcherDataStore)
                .doOnSuccess(LoadingConsumer(viewModel,
                        LoadingConsumer.TYPE_STATE))
                .doOnError(LoadingConsumer(viewModel,
                        LoadingConsumer.TYPE_ERROR))
                .subscribeOn(Schedulers.io())
                .retryWhen(FlowableMapper(RetryDelayLambda(200L), 4))
                .doOnSuccess(LoadingConsumer(viewModel,
                        LoadingConsumer.TYPE_CROSS_PROMO))
                .flatMapCompletable(LoadFunction(viewModel, activity, 1) as Function<Any?, CompletableSource>)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StatusAction(viewModel, StatusAction.TYPE_UNIT),
                        EventConsumer.fatalErrorHandler))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // Values posted earlier by the attach chain are delivered once the view lifecycle is
        // started.
        viewModel.unitLiveData.observe(viewLifecycleOwner, LoadingObserver(this, LoadingObserver.TYPE_UNIT))
        viewModel.errorLiveData.observe(viewLifecycleOwner, LoadingObserver(this, LoadingObserver.TYPE_ERROR))
        viewModel.ioErrorLiveData.observe(viewLifecycleOwner, LoadingObserver(this, LoadingObserver.TYPE_IO_ERROR))
        viewModel.progressLiveData.observe(viewLifecycleOwner, LoadingObserver(this, LoadingObserver.TYPE_PROGRESS))
    }

    /**
     * Called when unitLiveData fires. Starts two pollers, one for launcher data and one for the
     * main menu, whose disposables belong to MainActivity's view model rather than this fragment.
     * It then replaces this fragment with the menu screen.
     */
    fun loadData(value: Unit) {
        val mainActivity = activity as? MainActivity
        // If the host is not MainActivity or its view model is null, no polling starts, but the
        // navigation below still happens.
        mainActivity?.viewModel?.value?.let { eventVm ->
            val repository = ServiceLocator.launcherRepository
            eventVm.disposables.addDisposable(Poller(repository.loadItems().map(StepFunction.LAUNCHER_DATA_CHANGED))
                            .pollForNewData()
                            .compose(IoMainCompletableTransformer)
                            .subscribe(ViewModelAction(eventVm, 0),
                                    EventConsumer.crashReporter))

            // Throws IllegalArgumentException when SharedState.mainMenuUrl is null.
            eventVm.disposables.addDisposable(SharedState.mainMenuUrl?.let { menuUrl ->
                Poller(SharedState.mainMenuRepository.fetch(
                        menuUrl,
                        true
                ).map(StepFunction.MAIN_MENU_CHANGED)).pollForNewData()
                        .compose(IoMainCompletableTransformer)
                        .subscribe(ViewModelAction(eventVm, 1),
                                EventConsumer.analyticsErrorHandler)
            } ?: throw IllegalArgumentException("MainMenuInteractor not prepared!"))
        }

        val entries = SharedState.mainMenuData
        // A single menu entry shows MainMenuPagerFragment(0). Zero or several entries show
        // MainMenuFragment.
        val fragment = if (entries.items.size == 1) {
            MainMenuPagerFragment(0)
        } else {
            MainMenuFragment()
        }

        replaceFragment(fragment)
    }

    fun showProgress(value: String) {
        val tvProgress: TextView = findCachedView(R.id.progress_text) as TextView
        tvProgress.text = value
    }

    fun showError(throwable: Throwable) {
        val vLoading: VLoading = findCachedView(R.id.loading_view) as VLoading
        vLoading.showError(throwable)
    }

    fun showIoError(ioException: IOException) {
        val vLoading: VLoading = findCachedView(R.id.loading_view) as VLoading
        // Only signals a network error; the exception itself is not shown.
        vLoading.showNetworkError()
    }

    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * Returns a cached view when present. Otherwise it looks the view up in the current view and
     * caches only non-null results, so a miss before the view exists is retried on the next call.
     */
    override fun findCachedView(byId: Int): View? {
        if (byId in viewCache) return viewCache[byId]

        return view?.findViewById<View>(byId)?.also { viewCache[byId] = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the cached views of the destroyed view makes a recreated view get looked up
        // afresh.
        viewCache.clear()
    }
}
