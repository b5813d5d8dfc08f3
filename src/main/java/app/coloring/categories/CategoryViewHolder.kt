/*
 * Shows one coloring category row: sets its name, starts a Glide thumbnail load behind a shimmer
 * placeholder, and lets ItemViewUpdater reveal the image and reward mask once the load is ready.
 */
package app.coloring.categories

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.list.RewardedViewHolder
import app.model.coloring.ColoringCategoryData
import com.bumptech.glide.Glide
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.template.core.presentation.view.VRewardMask
import images.ReadyListener

class CategoryViewHolder(parent: ViewGroup) :
    RewardedViewHolder<ColoringCategoryData>(parent, R.layout.item_category, "COLORING_CATEGORIES") {

    override fun bind(data: ColoringCategoryData) {
        // Reset first so a reused holder drops the previous item's image load and mask before the
        // new load starts.
        onRecycled()
        itemView.findViewById<TextView>(R.id.name).text = data.name.toString()
        Glide.with(itemView)
            .load(data.thumbnail)
            .listener(ReadyListener(ItemViewUpdater(this)))
            .into(itemView.findViewById<ImageView>(R.id.image))
    }

    override fun onRecycled() {
        Glide.with(itemView).clear(itemView.findViewById<ImageView>(R.id.image))
        itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_frame_layout).visibility = View.VISIBLE
        // The mask stays hidden until the image is ready, when ItemViewUpdater shows it for
        // unavailable items.
        itemView.findViewById<VRewardMask>(R.id.reward_mask).visibility = View.GONE
    }
}
