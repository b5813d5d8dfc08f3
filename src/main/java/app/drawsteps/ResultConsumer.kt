package app.drawsteps

import app.model.drawsteps.DrawStepsData
import io.reactivex.functions.Consumer

// index 0 posts an upstream error, 1 sets the loaded content, any other sets the final error
class ResultConsumer<T>(
    private val vm: DrawStepsViewModel,
    private val index: Int
) : Consumer<T> {

    override fun accept(t: T) {
        when(index) {
            // postValue works from any thread; the other branches use setValue, which needs the
            // main thread.
            0 -> vm.error.postValue(t as Throwable)
            1 -> vm.content.value = t as DrawStepsData
            else -> vm.error.value = t as Throwable
        }
    }

}
