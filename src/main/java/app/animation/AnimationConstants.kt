/*
 * Shared animation settings: the normalized view center, the reference distance used to scale blob
 * reveals, a single interpolator, and the blob masks, each paired with its fit scale.
 */
package app.animation

import android.graphics.PointF
import android.view.animation.AccelerateDecelerateInterpolator
import graphics.pointLength
import app.imagemap.BlobImage
import com.drawanimestepbystep.animerisovatshagzashagom.R

object AnimationConstants {
    val center = PointF(0.5f, 0.5f)

    val centerDistance = PointF(0f, 0f).apply { offset(-center.x, -center.y) }.pointLength()

    val interpolator = AccelerateDecelerateInterpolator()

    val blobs = listOf(
        R.drawable.blob_mask_1 to 1.75f,
        R.drawable.blob_mask_2 to 1.5f,
        R.drawable.blob_mask_4 to 1.5f)
            .map { BlobImage(it.first, it.second) }
}
