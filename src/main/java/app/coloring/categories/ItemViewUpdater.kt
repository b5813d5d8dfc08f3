/*
 * Switches a category row from its shimmer placeholder to the loaded image once an image result is
 * ready, and shows the reward mask only when the holder's item is not available.
 */
package app.coloring.categories

import android.view.View
import android.widget.ImageView
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.template.core.presentation.view.VRewardMask
import android.graphics.drawable.Drawable
import images.ReadyResult

class ItemViewUpdater(private val holder: CategoryViewHolder) : (ReadyResult<Drawable>) -> Unit {

    override fun invoke(result: ReadyResult<Drawable>) = with(holder) {
        itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_frame_layout).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
        // isAvailable is read from the holder when the callback runs, not when the updater is
        // created.
        itemView.findViewById<VRewardMask>(R.id.reward_mask).visibility =
            if (isAvailable.not()) View.VISIBLE else View.GONE
    }
}
