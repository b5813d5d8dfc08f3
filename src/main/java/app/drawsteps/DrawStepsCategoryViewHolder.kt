/*
 * Binds a draw-steps category to a list row by showing its name and loading its thumbnail with
 * Glide. The callback given to ReadyListener hides the shimmer and shows the reward mask when
 * isAvailable is false. onRecycled clears the image, shows the shimmer and hides the mask, and
 * bind calls it first.
 */
package app.drawsteps

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.drawanimestepbystep.animerisovatshagzashagom.R
import app.list.RewardedViewHolder
import app.model.drawsteps.DrawStepsCategory
import images.ReadyListener
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Each accessor runs findViewById on every use, with no caching.
 */
private val View.name: TextView get() = findViewById(R.id.name)
private val View.shimmer_frame_layout: View get() = findViewById(R.id.shimmer_frame_layout)
private val View.image: ImageView get() = findViewById(R.id.image)
private val View.reward_mask: View get() = findViewById(R.id.reward_mask)

class DrawStepsCategoryViewHolder(
    parent: ViewGroup
) : RewardedViewHolder<DrawStepsCategory>(parent, R.layout.item_category, "HOW_TO_DRAW_CATEGORIES") {

    override fun bind(data: DrawStepsCategory) {
        // Resets the views first so a recycled holder never shows the previous image or mask.
        onRecycled()
        itemView.name.text = data.name.toString()
        Glide.with(itemView)
                .load(data.thumbnail.getFullUrl())
                .addListener(ReadyListener { itemView.shimmer_frame_layout.isVisible = false; itemView.reward_mask.isVisible = !isAvailable; })
                .into(itemView.image)
    }

    override fun onRecycled() {
        Glide.with(itemView).clear(itemView.image)
        itemView.shimmer_frame_layout.isVisible = true
        // Only the ReadyListener callback shows the mask again.
        itemView.reward_mask.isVisible = false
    }

}
