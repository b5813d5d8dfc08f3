package app.ads.result

/**
 * What a rewarded video load reported: loaded, or an error with its message.
 */
sealed class AdLoadResult {
    object Loaded : AdLoadResult()
    class Error(val message: String) : AdLoadResult()

    val isSuccess: Boolean get() = this is Loaded
    val error: String? get() = (this as? Error)?.message

    companion object {
        val success: AdLoadResult get() = Loaded
        fun failure(message: String): AdLoadResult = Error(message)
    }
}
