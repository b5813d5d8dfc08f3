package app.lessons

import io.reactivex.functions.Consumer

// kind selects the target: 0 posts an error, 1 sets lessons, otherwise sets an error
class LessonsCallback(private val owner: LessonsViewModel, private val kind: Int) :
    Consumer<Any> {
    override fun accept(value: Any?) {
        when (kind) {
            // postValue may be called from any thread. The branches that assign value must run on
            // the main thread.
            0 -> owner.errorLiveData.postValue(value as Throwable)
            1 -> owner.lessonsLiveData.value = value as LessonsViewData
            else -> owner.errorLiveData.value = value as Throwable
        }
    }
}
