package reward2

/**
 * Wrapper for RewardApi.
 */
class RewardApiProvider(
    val rewardApi: RewardApi
)
