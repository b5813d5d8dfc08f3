package dispatch

import android.webkit.WebView

import androidx.core.view.ViewCompat

import app.coloring.page.ColoringFragment

import colorpicker.animation.ColorPickerAnimation

import palette.PaletteViewHolder

import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.colordrawingfeature.presentation.view.picker.ViewColorPicker

// Runs one of several deferred calls on the target, chosen by kind
class DispatchRunnable(private val target: Any?, private val argument: Any?, private val kind: Int) :
  Runnable {
  /**
   * Calls the method that matches kind, passing target and argument. Each cast must match kind, or
   * run throws ClassCastException. Any kind other than 15 and 16 does nothing.
   */
  override fun run() {
    when (kind) {
      15 -> {
        val coloringFragment = target as ColoringFragment
        val paletteViewHolder = argument as PaletteViewHolder
        // Relies on the fragment having a view with this id that is a ViewColorPicker. The cast
        // fails if the view is missing.
        val colorPicker = coloringFragment.findCachedView(R.id.color_picker) as ViewColorPicker
        val animator = ColorPickerAnimation(colorPicker, paletteViewHolder).animator
        // The animator is registered before start, so a bag that is already cancelled stops it at
        // its start callback.
        coloringFragment.animators.addAnimator(animator)
        animator.start()
      }
      16 -> {
        // Both values may be null. In that case, or once the view has left its window, the URL is
        // dropped rather than loaded.
        val webView = target as WebView?
        val url = argument as String?
        if (webView != null && url != null && ViewCompat.isAttachedToWindow(webView)) {
          webView.loadUrl(url)
        }
      }
    }
  }
}
