/*
 * Outcome of a reward attempt: the shared success instance carries no error, while factory.failure
 * wraps its message in an Exception.
 */
package reward

class RewardResult private constructor(
    val error: Throwable?,
    val isSuccess: Boolean
) {
    companion object {
        val factory = RewardResultFactory()
        val success = RewardResult(null, true)
    }

    class RewardResultFactory {
        fun failure(message: String): RewardResult =
                RewardResult(Exception(message), false)
    }
}
