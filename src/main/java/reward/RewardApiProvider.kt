package reward

/**
 * Wrapper for RewardApi.
 */
class RewardApiProvider(
    val rewardApi: RewardApi
)
