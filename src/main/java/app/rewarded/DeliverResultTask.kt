/*
 * Passes the result to the owner's callback when run; both kind branches, 0 for loaded and 1 for
 * failed, make the same call.
 */
package app.rewarded

class DeliverResultTask(
    private val owner: RewardedLoadCallback,
    private val data: RewardedAdResult,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                owner.callback(data)
            }
            else -> {
                owner.callback(data)
            }
        }
    }
}
