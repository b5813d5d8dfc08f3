package app.ads.result

/**
 * What a rewarded video show reported: the reward, or an error with its message.
 */
sealed class AdRewardResult {
    object Rewarded : AdRewardResult()
    class Error(val message: String) : AdRewardResult()

    val isSuccess: Boolean get() = this is Rewarded
    val error: String? get() = (this as? Error)?.message

    companion object {
        fun failure(message: String): AdRewardResult = Error(message)
    }
}
