package app.drawsteps.ui

import app.dialog.ErrorDialogs

import io.reactivex.functions.Consumer

// Kind 0 receives the loaded step titles, any other kind receives a load error.
class DrawStepsCallback(private val owner: DrawStepsFragment, private val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when(kind) {
            0 -> {
                // Unchecked cast: element types are only verified when items are read.
                val pages = value as List<String>
                owner.setupPager(owner.stepIndex, pages)
            }
            else -> {
                // Any value that is not a Throwable fails this cast.
                val error = value as Throwable
                ErrorDialogs.reportError(owner.getActivity(), error)
            }
        }
    }

}
