package garlevia

/**
 * Top-level holder; categories keep the order of the list.
 */
data class GarleViaEntity(val categories: List<GarleViaCategory>)
