/*
 * Receives the result of a Glide bitmap load for a coloring page and forwards it to the fragment's
 * ColoringView. A successful load passes the bitmap together with the picture's state. Clearing
 * passes nulls to the view. A failure records an analytics error and shows a network error dialog.
 */
package app.coloring.page

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.analytics.AnalyticErrorEvent
import app.analytics.EventHolder
import app.dialog.ErrorDialogs
import coloring.PictureData
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.colordrawingfeature.presentation.view.coloring.ColoringView

class BitmapLoadTarget(private val fragment: ColoringFragment, private val coloringData: PictureData) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        fragment.view?.findViewById<ColoringView>(R.id.drawing_map_view)?.loadBitmap(null, null)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The activity can be null when the fragment is detached, and then the dialog helper gets
        // null context, title and text.
        val context: Context? = fragment.activity
        val event = AnalyticErrorEvent("showDefaultNetworkError was called!", null)
        EventHolder.shared?.trackError(event)
        ErrorDialogs.showMessageDialog(
            context,
            context?.getString(R.string.core_dialog_network_error_title),
            context?.getString(R.string.core_dialog_network_error_text)
        )
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // If the fragment's view is gone, the bitmap is dropped without any effect.
        fragment.view?.findViewById<ColoringView>(R.id.drawing_map_view)?.loadBitmap(resource, coloringData.state)
    }
}
