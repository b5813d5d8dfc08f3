/*
 * Routes LiveData updates from the coloring screen by mode: errors open a report dialog, picture
 * data starts a Glide bitmap load handed to BitmapLoadTarget, palette data goes to the fragment,
 * and a flag toggles the loading view.
 */
package app.coloring.page

import android.view.View
import androidx.lifecycle.Observer
import app.dialog.ErrorDialogs
import coloring.PictureData
import app.model.coloring.PaletteData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.core.presentation.view.VLoading

/**
 * The mode fixes the value type: 0 Throwable, 1 PictureData, 2 PaletteData, else Boolean. A wrong
 * type or a null value fails the cast.
 */
class LiveDataObserver(private val fragment: ColoringFragment, private val mode: Int) : Observer<Any> {
    override fun onChanged(value: Any?) = when (mode) {
        0 -> {
            value as Throwable
            ErrorDialogs.reportError(fragment.activity, value)
        }
        1 -> {
            value as PictureData
            // DATA keeps the downloaded source bytes on disk, so reopening the same picture URL
            // skips the network.
            Glide.with(fragment)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .load(value.coloringPictureData.url)
                .into(BitmapLoadTarget(fragment, value))

            Unit
        }
        2 -> {
            value as PaletteData
            fragment.showPalette(value)
            Unit
        }
        else -> {
            value as Boolean
            // requireView throws if the flag changes while the fragment has no view.
            fragment.requireView().findViewById<VLoading>(R.id.loading_view).visibility =
                if (value as Boolean) View.VISIBLE else View.GONE

            Unit
        }
    }
}
