/*
 * Lists the feature kinds the app tells apart, plus UNKNOWN_FEATURE.
 */
package com.template.howtodraw2.models.domain

enum class FeatureType {
    COLORING,
    LESSONS,
    DRAW_STEPS,
    UNKNOWN_FEATURE
}
