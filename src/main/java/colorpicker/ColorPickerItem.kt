/*
 * A color swatch view that inflates a card layout, shows the set color and, when clickable,
 * animates the card into a lifted, enlarged and tilted pose while the view is selected.
 * applySizeAndPadding stores size, and the card radius and hover shift are derived from it. The
 * hover animators take size as it is when setOnClickListener runs, so calling applySizeAndPadding
 * first gives them the final size. Selection goes through the view's selected state, which drives
 * the card's state list animator.
 */
package colorpicker

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.drawanimestepbystep.animerisovatshagzashagom.R
import kotlin.math.roundToInt

class ColorPickerItem(context: Context) : FrameLayout(context, null) {

    /**
     * Edge length in pixels; it stays 0 until applySizeAndPadding runs, so radius and hover shift
     * computed earlier are 0.
     */
    var size = 0f
    var color: Int = 0
        set(color) {
            field = color
            findViewById<View>(R.id.color_view).setBackgroundColor(color)
        }

    /**
     * Read once from the inflated layout so the resting elevation can be restored after the hover
     * state triples it.
     */
    val defaultElevation: Float

    init {
        inflate(context, R.layout.view_color_picker_item, this)
        clipToPadding = false
        defaultElevation = findViewById<CardView>(R.id.card_view).elevation
    }

    fun setSelectedAnimated(selected: Boolean, animate: Boolean) {
        isSelected = selected
        if (!animate) {
            // Snaps the card straight to the pose of the new state instead of playing the
            // transition.
            findViewById<CardView>(R.id.card_view).stateListAnimator?.jumpToCurrentState()
        }
    }

    fun applySizeAndPadding(size: Float, padding: Int) {
        this.size = size

        // layoutParams must already be set, for example by adding the view to a parent; 47.6 px
        // rounds to 48.
        layoutParams = layoutParams.apply {
            width = size.roundToInt()
            height = size.roundToInt()
        }

        setPadding(padding, padding, padding, padding)

        // Radius is 20% of size, so a 50 px swatch gets 10 px corners.
        findViewById<CardView>(R.id.card_view).radius = getDefaultCardRadius()
        findViewById<CardView>(R.id.card_view).elevation = defaultElevation
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)

        // Animators exist only while a listener is set; passing null removes them below.
        if (hasOnClickListeners()) {
            val cardView = findViewById<CardView>(R.id.card_view)
            // Selected cards are lifted, enlarged, shifted up and tilted
            cardView.stateListAnimator = StateListAnimator().apply {
                val radius = getDefaultCardRadius()
                val elevationHover = 3 * defaultElevation
                val elevationMatrixScaleHover = 1.05f
                // Lifts the card by 8% of its size, for example 4 px for a 50 px swatch.
                val elevationMatrixTranslationYHover = -0.08f * size
                val elevationMatrixRotateHover = 6f

                // Selected: over 80 ms, elevation triples, scale becomes 1.05 and rotation 6
                // degrees.
                addState(intArrayOf(android.R.attr.state_selected), AnimatorSet().apply {

                    playTogether(ObjectAnimator.ofFloat(cardView, "radius", radius))
                    playTogether(ObjectAnimator.ofFloat(cardView, "elevation", elevationHover))
                    playTogether(ObjectAnimator.ofFloat(cardView, "scaleX", elevationMatrixScaleHover))
                    playTogether(ObjectAnimator.ofFloat(cardView, "scaleY", elevationMatrixScaleHover))
                    playTogether(ObjectAnimator.ofFloat(cardView, "translationY", elevationMatrixTranslationYHover))
                    playTogether(ObjectAnimator.ofFloat(cardView, "rotation", elevationMatrixRotateHover))

                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 80
                })

                // The empty state set matches any state, so it must be added after the selected
                // entry; it returns the card to rest over 160 ms.
                addState(intArrayOf(), AnimatorSet().apply {
                    playTogether(ObjectAnimator.ofFloat(cardView, "radius", radius))
                    playTogether(ObjectAnimator.ofFloat(cardView, "elevation", defaultElevation))
                    playTogether(ObjectAnimator.ofFloat(cardView, "scaleX", 1.0F))
                    playTogether(ObjectAnimator.ofFloat(cardView, "scaleY", 1.0F))
                    playTogether(ObjectAnimator.ofFloat(cardView, "translationY", 0.0F))
                    playTogether(ObjectAnimator.ofFloat(cardView, "rotation", 0.0F))

                    interpolator = AccelerateDecelerateInterpolator()
                    duration = 160
                })
            }

        } else {
            findViewById<CardView>(R.id.card_view).stateListAnimator = null
        }

    }

    private fun getDefaultCardRadius() = 0.2f * size

}
