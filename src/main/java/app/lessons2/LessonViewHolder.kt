package app.lessons2

import android.view.View
import android.view.ViewGroup
import app.list.RewardedViewHolder
import com.bumptech.glide.Glide
import com.drawanimestepbystep.animerisovatshagzashagom.R
import images.ReadyListener
import kotlinx.android.synthetic.main.item_lesson.view.*

class LessonViewHolder(
    parent: ViewGroup,
): RewardedViewHolder<LessonItemViewData>(parent, R.layout.item_lesson, "DRAW_LESSONS") {
    override fun bind(item: LessonItemViewData) {
        // Resets first, so a reused holder shows no image or reward mask from its previous item.
        onRecycled()

        itemView.name.text = item.buttonData.title.toString()

        itemView.completed_mask.visibility = if (item.isCompleted) {
            View.VISIBLE
        } else {
            View.GONE
        }

        Glide.with(itemView)
            .load(item.buttonData.imageUrl.toString())
            .listener(ReadyListener {
                // Only once the image is ready is the shimmer hidden and the reward mask shown for
                // unavailable items.
                itemView.shimmer_frame_layout.visibility = View.GONE
                itemView.image.visibility = View.VISIBLE
                itemView.reward_mask.visibility = if (isAvailable) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            })
            .into(itemView.image)
    }

    override fun onRecycled() {
        // Clearing cancels any pending load, so its listener cannot change this holder after it is
        // rebound.
        Glide.with(itemView)
            .clear(itemView.image)
        itemView.shimmer_frame_layout.visibility = View.VISIBLE
        itemView.reward_mask.visibility = View.GONE
    }

}
