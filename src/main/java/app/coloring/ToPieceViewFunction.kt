/*
 * Casts a view to PieceView, giving null for other view types.
 */
package app.coloring

import android.view.View

object ToPieceViewFunction : (View) -> PieceView? {

    override fun invoke(view: View): PieceView? {
        return view as? PieceView
    }
}
