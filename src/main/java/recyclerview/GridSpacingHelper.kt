/*
 * Works out a gap in pixels from the screen width, the span count and a fraction, then makes a
 * GridSpacingItemDecoration with that gap the RecyclerView's only item decoration.
 */
package recyclerview

import android.content.Context
import androidx.annotation.FloatRange
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.DisplayMetricsHolder
import app.ui.findActivity

object GridSpacingHelper {

    @JvmStatic
    fun applyGridSpacing(recyclerView: RecyclerView, gridLayoutManager: GridLayoutManager, @FloatRange(from = 0.0, to = 1.0) spacingFactor: Float) {
        val context: Context = recyclerView.context
        val activity = context.findActivity() ?: return
        val displayMetrics = DisplayMetricsHolder.displayMetrics
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Integer division runs before the multiply: width 1080 with 3 spans and factor 0.1 gives
        // 360 * 0.1 = 36.
        val realSpacing = (displayMetrics.widthPixels / gridLayoutManager.spanCount * spacingFactor)

        val itemDecoration = GridSpacingItemDecoration(gridLayoutManager, realSpacing.toInt())

        // Clearing every existing decoration first keeps repeated calls from stacking their gaps.
        while (recyclerView.itemDecorationCount > 0)
            recyclerView.removeItemDecorationAt(0)
        recyclerView.addItemDecoration(itemDecoration)
    }

}
