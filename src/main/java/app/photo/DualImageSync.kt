/*
 * Copies the supplementary matrix of whichever image in a pair is visible onto a third grid
 * PhotoView, which starts hidden with its touch listener cleared.
 */
package app.photo

import android.graphics.Matrix
import android.view.View
import com.template.viewcore.hacked_photoview_no_fling.PhotoView

class DualImageSync(
    private val image1: PhotoView,
    private val image2: PhotoView,
    val gridImage: PhotoView
) {

    private val matrix = Matrix()

    init {
        image1.setOnMatrixChangeListener(MatrixChangeListener(this, idx = 0))
        image2.setOnMatrixChangeListener(MatrixChangeListener(this, idx = 1))

        gridImage.setOnTouchListener(null)
        gridImage.visibility = View.GONE
    }

    fun syncMatrices() {
        // image1 takes precedence; if neither is visible, the last copied matrix (identity at
        // first) is applied again.
        if (image1.visibility == View.VISIBLE) {
            image1.getSuppMatrix(matrix)
        } else if (image2.visibility == View.VISIBLE) {
            image2.getSuppMatrix(matrix)
        }
        gridImage.setSuppMatrix(matrix)
    }

}
