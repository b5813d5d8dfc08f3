/*
 * One Rx consumer class serves both outcomes of a load. Kind 0 stores the value as lesson data,
 * and any other kind stores it as an error.
 */
package app.lessons

import app.model.lessons.LessonButtonData
import io.reactivex.functions.Consumer

class LessonLoadCallback(private val viewModel: LessonViewModel, val kind: Int) : Consumer<Any> {
    override fun accept(it: Any) {
        when(kind) {
            0 -> viewModel.lessonLiveData.value = it as LessonButtonData
            else -> viewModel.errorLiveData.value = it as Throwable
        }
    }
}
