package app.tutorial

import androidx.lifecycle.ViewModelProvider
import app.concurrency.ViewModelFactory

/**
 * Builds the step screen's TutorialViewModel for one tutorial of one category.
 */
class TutorialViewModelFactory(url: String, categoryIndex: Int, tutorialIndex: Int) :
    ViewModelProvider.Factory by ViewModelFactory({ TutorialViewModel(url, categoryIndex, tutorialIndex) })
