/*
 * Outcome of an ad load; the private constructor limits instances to the shared success value or
 * factory failures.
 */
package reward

class LoadResult private constructor(
    val error: Throwable?,
    val isSuccess: Boolean
) {
    companion object {
        val factory = LoadResultFactory()
        val success = LoadResult(null, true)
    }

    class LoadResultFactory {
        fun failure(message: String): LoadResult =
                LoadResult(Exception(message), false)
    }
}
