/*
 * Binds a lesson row: the title, a completion mask, and a Glide-loaded picture that replaces a
 * shimmer placeholder. Each bind first resets the row through onRecycled, so a reused holder
 * starts with the shimmer shown and no reward mask. When the image is ready, the shimmer hides,
 * the image shows, and the reward mask appears only if the item is not available.
 */
package app.lessons

import android.view.View
import android.view.ViewGroup
import app.list.RewardedViewHolder
import com.bumptech.glide.Glide
import com.drawanimestepbystep.animerisovatshagzashagom.R
import images.ReadyListener
import android.widget.ImageView
import android.widget.TextView

private val View.name: TextView get() = findViewById(R.id.name)
private val View.completed_mask: View get() = findViewById(R.id.completed_mask)
private val View.shimmer_frame_layout: View get() = findViewById(R.id.shimmer_frame_layout)
private val View.image: ImageView get() = findViewById(R.id.image)
private val View.reward_mask: View get() = findViewById(R.id.reward_mask)

class LessonViewHolder(
    parent: ViewGroup,
): RewardedViewHolder<LessonItemViewData>(parent, R.layout.item_lesson, "DRAW_LESSONS") {
    override fun bind(item: LessonItemViewData) {
        // Clears the previous Glide request first, so an image still loading for the old item does
        // not land in this row.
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
                itemView.shimmer_frame_layout.visibility = View.GONE
                itemView.image.visibility = View.VISIBLE
                // isAvailable is read when the image finishes loading, not when bind starts.
                itemView.reward_mask.visibility = if (isAvailable) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            })
            .into(itemView.image)
    }

    override fun onRecycled() {
        Glide.with(itemView)
            .clear(itemView.image)
        itemView.shimmer_frame_layout.visibility = View.VISIBLE
        itemView.reward_mask.visibility = View.GONE
    }

}
