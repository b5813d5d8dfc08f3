/*
 * Binds a tutorial tile by loading its last picture with Glide. A shimmer placeholder stays
 * visible until the listener reports the image ready, and then the reward mask is shown for
 * unavailable items.
 */
package app.ui.tutorial

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import app.list.RewardedViewHolder
import com.bumptech.glide.Glide
import com.drawanimestepbystep.animerisovatshagzashagom.R
import app.model.drawsteps.DrawStepsTutorial
import images.ReadyListener
import android.widget.ImageView

private val View.shimmer_card: View get() = findViewById(R.id.shimmer_card)
private val View.reward_mask: View get() = findViewById(R.id.reward_mask)
private val View.image: ImageView get() = findViewById(R.id.image)

class TutorialViewHolder(parent: ViewGroup) : RewardedViewHolder<DrawStepsTutorial>(
    parent = parent,
    layoutId = R.layout.item_tutorial,
    scopeName = "HOW_TO_DRAW_TUTORIALS"
) {
    override fun bind(data: DrawStepsTutorial) {
        // Resets the reused view first so a previous item's image and mask do not remain on this
        // one.
        onRecycled()

        // An empty picture list throws here.
        val currentPage = data.pictures.last()

        val listener = ReadyListener<Drawable> {
            itemView.shimmer_card.visibility = View.GONE
            itemView.reward_mask.visibility = if (!isAvailable) View.VISIBLE else View.GONE
        }

        Glide.with(itemView).load(currentPage.getFullUrl())
            .addListener(listener)
            .into(itemView.image)
    }

    override fun onRecycled() {
        // Cancels any pending load into this view before restoring the placeholder.
        Glide.with(itemView).clear(itemView.image)

        itemView.shimmer_card.visibility = View.VISIBLE
        itemView.reward_mask.visibility = View.GONE
    }
}
