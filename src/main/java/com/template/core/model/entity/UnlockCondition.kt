package com.template.core.model.entity

/**
 * How an item is unlocked: always open, by watching a rewarded video, or never.
 */
enum class UnlockCondition {
    NONE,
    REWARD,
    NEVER
}
