/*
 * Binds one coloring picture into a list cell that shows a shimmer placeholder until the image is
 * ready. It first tries a locally stored preview file and then falls back to the remote URL. Once
 * either load fires the listener, it reveals the reward mask if the picture is not available.
 * onRecycled resets the cell to its placeholder state, and bind calls it first so reused cells
 * never show a previous image.
 */
package app.coloring.pictures

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import app.cache.fileForKey
import app.list.RewardedViewHolder
import app.locator.ServiceLocator
import app.model.coloring.ColoringPictureData
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.template.core.presentation.view.VRewardMask
import images.ReadyListener

class PictureViewHolder(parent: ViewGroup) : RewardedViewHolder<ColoringPictureData>(parent, com.drawanimestepbystep.animerisovatshagzashagom.R.layout.item_tutorial, "COLORING_PICTURE") {

    override fun bind(item: ColoringPictureData) {
        // Clears any pending Glide request from the last bound item, so a late result cannot land
        // in this cell.
        onRecycled()
        // Both the local request and the fallback request share this listener, so whichever one
        // completes swaps the shimmer for the image.
        val listener = ReadyListener<Drawable> {
            itemView.findViewById<CardView>(com.drawanimestepbystep.animerisovatshagzashagom.R.id.shimmer_card).visibility = View.GONE
            itemView.findViewById<VRewardMask>(com.drawanimestepbystep.animerisovatshagzashagom.R.id.reward_mask).visibility = if (!isAvailable) View.VISIBLE else View.GONE
        }
        // The local preview is keyed by item.id, and both caches are skipped so the file on disk
        // is read fresh every time. If it fails, the error request loads item.url instead.
        Glide.with(itemView)
            .load(fileForKey(ServiceLocator.coloringPreviews.directory, item.id, false))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(Glide.with(itemView).load(item.url).addListener(listener))
            .addListener(listener)
            .into(itemView.findViewById<ImageView>(R.id.image))
    }

    override fun onRecycled() {
        Glide.with(itemView).clear(itemView.findViewById<ImageView>(R.id.image))
        itemView.findViewById<CardView>(com.drawanimestepbystep.animerisovatshagzashagom.R.id.shimmer_card).visibility = View.VISIBLE
        itemView.findViewById<VRewardMask>(com.drawanimestepbystep.animerisovatshagzashagom.R.id.reward_mask).visibility = View.GONE
    }
}
