/*
 * Rx completion action that, depending on its type constant, either signals completion through
 * unitLiveData or appends one progress marker. Unknown types append "$".
 */
package app.loading

import io.reactivex.functions.Action

class StatusAction(
        private val viewModel: LoadingViewModel,
        private val type: Int
): Action {

    override fun run() {
        when (type) {
            // This sets value directly rather than posting it, so the action must run on the main
            // thread.
            TYPE_UNIT -> viewModel.unitLiveData.value = Unit
            TYPE_LAUNCHER -> viewModel.appendProgress("m")
            TYPE_BETA -> viewModel.appendProgress("β")
            else -> viewModel.appendProgress("$")
        }
    }

    companion object {
        const val TYPE_UNIT: Int = 0
        const val TYPE_LAUNCHER: Int = 1
        const val TYPE_BETA: Int = 2
    }
}
