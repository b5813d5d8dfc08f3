package app.ui.tutorial

import ads.AdShowGate
import androidx.lifecycle.Observer
import app.dialog.ErrorDialogs
import app.draw.DrawFragment
import app.ui.replaceFragment
import app.model.drawsteps.DrawStepsCategory

class TutorialObserver(private val fragment: TutorialFragment, private val eventKind: Int) :
    Observer<Any> {
    /**
     * Kind 0 carries the selected tutorial index, kind 1 the loaded category and any other kind a
     * load error. A mismatched kind fails the cast.
     */
    override fun onChanged(it: Any) {
        fun open(it: Int) {
            AdShowGate.showIfDue(fragment)
            fragment.replaceFragment(DrawFragment(fragment.featureUrl, fragment.index, it))
        }

        fun initUI(it: DrawStepsCategory) {
            fragment.scheduleScreenViewReport()
            fragment.submitItems(it.tutorials)
            // Items are submitted before the scope is bound.
            fragment.bindScope(it, "HOW_TO_DRAW_CATEGORIES")
        }

        when (eventKind) {
            0 -> open(it as Int)
            1 -> initUI(it as DrawStepsCategory)
            else -> ErrorDialogs.reportError(fragment.activity, it as Throwable)
        }
    }
}
