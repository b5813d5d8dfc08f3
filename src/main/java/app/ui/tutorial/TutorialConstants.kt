/*
 * Shared list settings for the tutorial grid: items diffed by id, four columns, five-percent item
 * margins.
 */
package app.ui.tutorial

import app.list.BaseListFragmentSettings
import app.list.IdItemCallback
import app.model.drawsteps.DrawStepsTutorial

object TutorialConstants {
    val tutorialList = IdItemCallback<DrawStepsTutorial>({ it.id })
    val layoutSpec = BaseListFragmentSettings(itemMarginPercent = 0.05f, columns = 4, recyclerCacheSize = 1)
}
