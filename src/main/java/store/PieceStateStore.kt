package store

import drawing.DrawingTransition
import java.util.LinkedList

/**
 * The coloring screen's undo history: newest transition first.
 */
class PieceStateStore {
    val transitions = LinkedList<DrawingTransition>()
}
