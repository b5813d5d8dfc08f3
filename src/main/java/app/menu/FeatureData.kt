/*
 * Pairs a feature's URL with its FeatureType for one menu entry.
 */
package app.menu

import com.template.howtodraw2.models.domain.FeatureType

data class FeatureData (
        val featureUrl: String,
        val featureType: FeatureType)
