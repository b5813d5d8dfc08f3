package activityflow

import io.reactivex.functions.Action

/**
 * Action that posts to the view model's close event and disposes all its disposables.
 * Every type does the same.
 */
class ViewModelAction(val viewModel: EventViewModel, val type: Int) : Action {
    /**
     * Posts close before disposing. Setting a LiveData value requires the main thread.
     */
    override fun run() {
        when (type) {
            0 -> {
                viewModel.closeEvent.value = Unit
                viewModel.disposables.dispose()
            }

            else -> {
                viewModel.closeEvent.value = Unit
                viewModel.disposables.dispose()
            }
        }
    }
}
