/*
 * Holds loading-screen state as LiveData for LoadingFragment: general errors, I/O errors, a
 * completion signal and accumulated progress text. postError sorts a throwable by walking its
 * cause chain, and appendProgress grows a single progress string. Both use postValue, so they can
 * be called from background threads.
 */
package app.loading

import androidx.lifecycle.MutableLiveData
import core.base.BaseWrapper
import java.io.IOException

class LoadingViewModel : BaseWrapper() {

    val errorLiveData: MutableLiveData<Throwable> = MutableLiveData<Throwable>()
    val ioErrorLiveData: MutableLiveData<IOException> = MutableLiveData<IOException>()
    val unitLiveData: MutableLiveData<Unit> = MutableLiveData<Unit>()
    val progressLiveData: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * This text is never reset, so later calls keep appending to it.
     */
    private var progressText: String = ""

    fun postError(ex: Throwable) {
        var cause: IOException? = null
        val visited: MutableSet<Throwable> = mutableSetOf()

        var currentCause: Throwable? = ex
        // The visited set ends the walk if a cause chain loops back on itself.
        while (currentCause != null && currentCause !in visited) {
            visited += currentCause

            // Stop at the first IOException in the cause chain and treat it as an I/O failure.
            if (currentCause is IOException) {
                cause = currentCause
                break
            }

            currentCause = currentCause.cause
        }

        // Example: a RuntimeException caused by an IOException goes to ioErrorLiveData as that
        // IOException. With no IOException anywhere in the chain, ex itself goes to errorLiveData.
        if (cause != null) {
            cause = null
            val visitedAgain: MutableSet<Throwable> = mutableSetOf()
            var currentCause: Throwable? = ex
            while (currentCause != null && currentCause !in visitedAgain) {
                visitedAgain += currentCause

                // Stop at the first IOException in the cause chain and treat it as an I/O failure.
                if (currentCause is IOException) {
                    cause = currentCause
                    break
                }

                currentCause = currentCause.cause
            }
            ioErrorLiveData.postValue(cause)
        } else {
            errorLiveData.postValue(ex)
        }
    }

    fun appendProgress(part: String) {
        // Each part is prefixed with a space: starting from empty, "▼" then "m" gives " ▼ m".
        progressText += " $part"
        progressLiveData.postValue(progressText)
    }
}
