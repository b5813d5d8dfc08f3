package app.tutorial

import androidx.lifecycle.ViewModelProvider
import app.concurrency.ViewModelFactory

/**
 * Builds the step screen's TutorialViewModel for one tutorial of one category.
 */
class TutorialViewModelFactory(url: String, gridRows: Int, gridColumns: Int) :
    ViewModelProvider.Factory by ViewModelFactory({ TutorialViewModel(url, gridRows, gridColumns) })
