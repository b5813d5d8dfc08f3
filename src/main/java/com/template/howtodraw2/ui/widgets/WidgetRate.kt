/*
 * Shows a five-star rating card that turns into two buttons once a star is tapped. The first tap
 * sets rated, so the sequence runs only once: stars up to the tapped one pulse and fade, later
 * stars shrink to nothing, the title hides, and after a delay the star row gives way to the rate
 * and feedback buttons, which fade in. Child views are fetched through getViewById, which memoizes
 * lookups in viewCache. Callers attach actions to the two buttons through the two setter methods.
 */
package com.template.howtodraw2.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.drawanimestepbystep.animerisovatshagzashagom.R
import app.ui.inflateView

class WidgetRate @JvmOverloads constructor(context: Context, attrs : AttributeSet) : CardView(context, attrs) {
    // Child views already looked up, by id
    val viewCache : MutableMap<Int, View> = mutableMapOf<Int, View>()
    val stars = mutableListOf<ImageView>()
    /**
     * Set on the first star click; onStarClicked returns early once it is true.
     */
    var rated = false
    var starColor : Int
    init {
        inflateView(R.layout.widget_rate_me, true)
        // Stars scale up to 1.1, so clipping is turned off to let them draw past their bounds.
        clipChildren = false
        clipToPadding = false
        (getViewById(R.id.stars_container) as LinearLayout).visibility = View.VISIBLE
        (getViewById(R.id.rate_app_title) as TextView).visibility = View.VISIBLE
        rated = false
        (getViewById(R.id.rate_button) as TextView).visibility = View.GONE
        (getViewById(R.id.send_feedback_button) as TextView).visibility = View.GONE
        // List order sets each star's index, which decides whether it grows or shrinks on a click.
        stars += getViewById(R.id.star1) as ImageView
        stars += getViewById(R.id.star2) as ImageView
        stars += getViewById(R.id.star3) as ImageView
        stars += getViewById(R.id.star4) as ImageView
        stars += getViewById(R.id.star5) as ImageView
        starColor = context.resources.getColor(R.color.white)
        setAllStarColor(starColor)
        stars.forEach {starImg ->
            starImg.setOnClickListener {
                onStarClicked(starImg)
            }
        }
    }
    private fun setAllStarColor(color : Int) {
        stars.forEach {
            it.setColorFilter(color)
        }
    }
    fun getViewById(id : Int) : View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            // Ids whose lookup finds nothing are not cached, so they are searched again on the
            // next call.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object {
        const val NONE : Int = 0
    }

    fun onStarClicked(starImg: ImageView) {
        if (rated)
            return
        rated = true
        // An unknown view gives -1, so no star grows and all five shrink with delays 0, 70, 140
        // and so on.
        val starIndex = stars.indexOf(starImg)
        setAllStarColor(starColor)
        // Stars up to the clicked one grow, then fade out
        if (starIndex >= 0)
            (0..starIndex).forEach {i ->
                val beginDelay = 70L * (starIndex - i)
                val star = stars[i]
                AnimatorSet().apply {
                    // Each star scales for 250 ms after its delay, then fades from 1 to 0 over the
                    // default animator duration.
                    playSequentially(listOf<Animator>(createScaleAnimator(star, beginDelay), ValueAnimator.ofFloat(1f, 0f).apply {addUpdateListener {
                        star.alpha = it.animatedValue as Float
                    }
                        startDelay =
                            0
                    }
                    ))
                }.start()
            }
        // Stars after the clicked one shrink away
        (starIndex + 1 until stars.size).forEach {i ->
            val beginDelay = 70L * (i - starIndex - 1)
            val star = stars[i]
            createScaleAnimator(star, beginDelay, to = 0f).
            start()
        }

        // Five stars give 700 ms, long enough for the star animations to finish before the buttons
        // appear.
        val beginDelay = stars.size * 70L * 2
        val animation = ValueAnimator.ofFloat(0f, 1f).apply {

            addListener(object : AnimatorListenerAdapter() {
                // The row-to-buttons swap waits until this delayed animator starts, not the moment
                // of the click.
                override fun onAnimationStart(animation: Animator) {
                    (getViewById(R.id.stars_container) as LinearLayout).visibility = View.GONE
                    (getViewById(R.id.rate_button) as TextView).visibility = View.VISIBLE
                    (getViewById(R.id.send_feedback_button) as TextView).visibility = View.VISIBLE
                }
            })
            addUpdateListener {
                val alpha = it.animatedValue as Float
                (getViewById(R.id.rate_button) as TextView).alpha = alpha
                (getViewById(R.id.send_feedback_button) as TextView).alpha = alpha
            }
            startDelay = beginDelay
        }
        animation.start()
        // Called before the title changes so ChangeBounds captures the old layout; the widget must
        // sit in a ViewGroup parent or the cast throws.
        TransitionManager.beginDelayedTransition(parent as ViewGroup, ChangeBounds())
        (getViewById(R.id.rate_app_title) as TextView).visibility = View.INVISIBLE
    }

    /**
     * Starting from the star's current scaleX avoids a jump if it is already scaled.
     */
    private fun createScaleAnimator(star: ImageView, beginDelay: Long, from: Float = star.scaleX, to: Float = 1.1f): ValueAnimator {
        return ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener {
                val scale = it.animatedValue as Float
                star.scaleX = scale
                star.scaleY = scale
            }
            duration = 250L
            startDelay = beginDelay
        }
    }

    /**
     * The button only becomes visible after a star click, so the listener cannot fire before then.
     */
    fun setOnFeedBackClickListener(listener: () -> Unit) {
        (getViewById(R.id.send_feedback_button) as TextView).setOnClickListener {
            listener() }
    }

    fun setOnRateClickListener(listener: () -> Unit) {
        (getViewById(R.id.rate_button) as TextView).setOnClickListener {
            listener() }
    }
}
