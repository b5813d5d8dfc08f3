/*
 * Pairs a drawable resource id with a float fit scale.
 */
package app.imagemap

import androidx.annotation.DrawableRes

data class BlobImage(
    @DrawableRes
    val resId: Int,
    val blobFitScale: Float
)
