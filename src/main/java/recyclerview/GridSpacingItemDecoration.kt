package recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val gridLayoutManager: GridLayoutManager,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    @Override
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        if (position < 0) { // item has no adapter position
            return
        }
        // Working out the column from the position assumes every item spans exactly one column.
        val column = position % gridLayoutManager.spanCount

        // Outer edges get the full spacing and inner edges get half. With spacing 20, each edge
        // gap is 20 and the gap between columns is 10+10.
        if (column == 0) {
            outRect.left = spacing
        } else {
            outRect.left = spacing / 2
        }
        if (column == gridLayoutManager.spanCount - 1) { // item is in the right column
            outRect.right = spacing
        } else {
            outRect.right = spacing / 2
        }
        // Only the first row gets top spacing. Every row gets bottom spacing, so each vertical gap
        // equals one spacing.
        if (position < gridLayoutManager.spanCount) {
            outRect.top = spacing
        } else {
            outRect.top = 0
        }
        outRect.bottom = spacing
    }
}
