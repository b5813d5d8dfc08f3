package app.ui.tutorial

import app.list.BaseListFragmentSettings
import app.list.IdItemCallback
import garlevia.GarleViaPictureTutorial

object TutorialConstants {
    /**
     * Rows are matched by tutorial id, so equal ids count as the same row.
     */
    val tutorialList = IdItemCallback<GarleViaPictureTutorial>({ it.id })
    val layoutSpec = BaseListFragmentSettings(itemMarginPercent = 0.05f, columns = 4, recyclerCacheSize = 1)
}
