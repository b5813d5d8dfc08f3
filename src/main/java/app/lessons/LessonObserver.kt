/*
 * Turns LiveData updates for one lesson screen into view changes. The constructor's action number
 * picks the update: 0 switches between the loading view and the WebView, 1 shows a network error,
 * 2 loads a new lesson, 3 reports an error, and any other number redraws the done icon. Each
 * branch casts the value to the type its action expects, so this observer fits only LiveData of
 * that type. Views are found through requireView, which throws if the fragment has no view.
 */
package app.lessons

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.dialog.ErrorDialogs
import app.model.lessons.LessonButtonData
import com.drawanimestepbystep.animerisovatshagzashagom.R
import com.template.core.presentation.view.VLoading

class LessonObserver(
    private val fragment: LessonContentFragment,
    private val action: Int
) : Observer<Any> {

    /**
     * A value of the wrong type for the action, or a null value, throws at the cast, because every
     * target type is non-null.
     */
    override fun onChanged(data: Any?) {
        when (action) {
            // loading state changed
            0 -> {
                val loading = data as Boolean

                fragment.requireView().also {
                    // The refresh icon hides and shows together with the WebView, so it cannot be
                    // tapped while a load is still running.
                    if (loading) {
                        it.findViewById<VLoading>(R.id.view_loading).visibility = View.VISIBLE
                        it.findViewById<WebView>(R.id.web_view).visibility = View.GONE
                        it.findViewById<ImageView>(R.id.toolbar_refresh_icon).visibility = View.GONE
                    } else {
                        it.findViewById<VLoading>(R.id.view_loading).visibility = View.GONE
                        it.findViewById<WebView>(R.id.web_view).visibility = View.VISIBLE
                        it.findViewById<ImageView>(R.id.toolbar_refresh_icon).visibility = View.VISIBLE
                    }
                }

            }
            // page failed to load
            1 -> (data as Unit).also {
                fragment.requireView().findViewById<VLoading>(R.id.view_loading).showNetworkError();
            }
            // lesson changed
            2 -> {
                val lesson = data as LessonButtonData

                fragment.requireView().also {
                    it.findViewById<WebView>(R.id.web_view).loadUrl(lesson.htmlUrl.toString())
                    // Cache-first mode is set here, and the refresh button in ToolbarClickListener
                    // switches it to no-cache.
                    it.findViewById<WebView>(R.id.web_view).settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

                    it.findViewById<TextView>(R.id.toolbar_text).text = lesson.title.toString()
                }

            }
            // error event
            3 -> {
                val error = data as Throwable

                ErrorDialogs.reportError(fragment.requireActivity(), error)
            }
            // done state changed
            else -> {
                val done = data as Boolean

                // Without a context nothing is drawn. Both states use ic_check, and the not-done
                // state tints it with white_alpha_50 through SRC_IN, so only the icon's shape
                // takes that color.
                if (fragment.context != null) {
                    val drawableCheck: Drawable?
                    if (done) {
                        drawableCheck = ContextCompat.getDrawable(fragment.context!!, R.drawable.ic_check)
                    } else {
                        drawableCheck = ContextCompat.getDrawable(fragment.context!!, R.drawable.ic_check)
                        val color = fragment.context!!.resources.getColor(R.color.white_alpha_50)
                        drawableCheck?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }

                    fragment.requireView().also {
                        it.findViewById<ImageView>(R.id.toolbar_done_icon).setImageDrawable(drawableCheck)
                    }
                }
            }
        }
    }

}
