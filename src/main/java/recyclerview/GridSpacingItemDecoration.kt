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

        // Outer edges get the full spacing, and so does the gap between two columns, shared so
        // that every column gives up the same width. With spacing 20 and 3 columns, the
        // left/right offsets are 20/6, 14/13 and 7/20.
        outRect.left = spacing - column * spacing / gridLayoutManager.spanCount
        outRect.right = (column + 1) * spacing / gridLayoutManager.spanCount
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
