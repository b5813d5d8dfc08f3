/*
 * Holds one paint change on a piece view: the paint before, the paint after, and an optional
 * point.
 */
package drawing

import android.graphics.PointF
import app.color.PaintForPiece
import app.coloring.PieceView

data class DrawingTransition(
    val pieceImageView: PieceView,
    val paintBefore: PaintForPiece?,
    val paintAfter: PaintForPiece?,
    val point: PointF?
)
