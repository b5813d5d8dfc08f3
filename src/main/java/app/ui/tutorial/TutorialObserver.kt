package app.ui.tutorial

import ads.AdShowGate
import androidx.lifecycle.Observer
import app.draw.DrawFragment
import app.ui3.replaceFragment
import garlevia.GarleViaCategory

class TutorialObserver(private val fragment: TutorialFragment, private val eventKind: Int) :
    Observer<Any> {
    /**
     * Kind 0 carries the selected tutorial index; any other kind carries the loaded category. A
     * mismatched kind fails the cast.
     */
    override fun onChanged(it: Any) {
        fun open(it: Int) {
            AdShowGate.showIfDue(fragment)
            fragment.replaceFragment(DrawFragment(fragment.featureUrl, fragment.index, it))
        }

        fun initUI(it: GarleViaCategory) {
            fragment.scheduleAutoAdvance()
            fragment.submitItems(it.tutorials)
            // Items are submitted before the scope is bound.
            fragment.bindScope(it, "HOW_TO_DRAW_CATEGORIES")
        }

        when (eventKind) {
            0 -> open(it as Int)
            else -> initUI(it as GarleViaCategory)
        }
    }
}
