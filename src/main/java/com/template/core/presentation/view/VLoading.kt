/*
 * Shows a centered spinner until a failure is reported, then swaps it for a centered message. Both
 * showNetworkError and showError pass their text to showMessage, which also makes the whole view
 * visible.
 */
package com.template.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.drawanimestepbystep.animerisovatshagzashagom.R

/**
 * A loading spinner that turns into a message when loading fails: the network error text, or the
 * error's own message.
 */
class VLoading @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val progress = ProgressBar(context)
    /**
     * Hidden at the start so that only the spinner shows. It spans the full width so that a long
     * message wraps and stays centered.
     */
    private val message = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    init {
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(message, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun showNetworkError() {
        // Title and text sit on two lines, joined by a newline.
        showMessage(context.getString(R.string.core_dialog_network_error_title) + "\n" +
                context.getString(R.string.core_dialog_network_error_text))
    }

    fun showError(throwable: Throwable) {
        // Falls back to the class's simple name when the throwable has no message, so the text is
        // never null; a bare IllegalStateException() shows "IllegalStateException".
        showMessage(throwable.localizedMessage ?: throwable.javaClass.simpleName)
    }

    private fun showMessage(text: String) {
        visibility = View.VISIBLE
        progress.visibility = View.GONE
        message.visibility = View.VISIBLE
        message.text = text
    }
}
