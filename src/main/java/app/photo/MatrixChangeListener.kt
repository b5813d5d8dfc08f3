package app.photo

import app.gesture.GestureListener

/**
 * When the user zooms or moves step image idx (0 or 1), the grid follows it.
 */
class MatrixChangeListener(private val owner: DualImageSync, private val idx: Int) : GestureListener {
    override fun onViewChanged() {
        owner.syncMatrices()
    }
}
