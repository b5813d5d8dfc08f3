/*
 * Draws one round color swatch in a picker: a layout with a card and a color view, which the item
 * sizes, selects and animates. updateSize sets the side length, the padding and a corner radius
 * that depends on that length. setOnClickListener builds a pressed-state animator from the current
 * size and elevation, so the animator reflects the last updateSize before it. Child views are
 * found once and then reused from a map.
 */
package com.template.colordrawingfeature.presentation.view.picker

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import animators.CardAnimators
import com.drawanimestepbystep.animerisovatshagzashagom.R
import kotlin.math.roundToInt

class ViewColorPickerItem(context: Context) : FrameLayout(context, null) {

    /**
     * The setter recolors color_view at once. The !! throws if the inflated layout has no such
     * view.
     */
    var color: Int = Color.TRANSPARENT
        set(value) {
            field = value
            findCachedViewById(R.id.color_view)!!
                .setBackgroundColor(value)
        }

    /**
     * Zero until updateSize runs, so until then the card radius is 0.
     */
    var size: Float = 0f

    /**
     * Only views that were found are stored. A missing id is looked up again on every call.
     */
    private val cachedViews: MutableMap<Int, View> = mutableMapOf()

    init {
        View.inflate(context, R.layout.view_color_picker_item, this)

        // Lets child content draw into the padding area instead of being clipped to it.
        clipToPadding = false
    }

    /**
     * This property has to stay below the init block. Initializers run in order, so the layout is
     * already inflated here. If it moved above init, the lookup would find no view and the cast
     * would throw.
     */
    private val elevation: Float = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        (findCachedViewById(R.id.card_view) as CardView).elevation
    } else {
        0f
    }

    /**
     * Forty percent of the half side. Example: size 100 gives 50 × 0.4 = 20.
     */
    private fun getDefaultCardRadius(): Float {
        return ((size / 2) * 0.4f)
    }

    /**
     * When animate is false, the card's state animator jumps straight to the new selected state
     * instead of animating to it.
     */
    fun applySelection(isSelected: Boolean, animate: Boolean) {
        setSelected(isSelected)

        if (animate.not() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (findCachedViewById(R.id.card_view) as CardView).stateListAnimator?.jumpToCurrentState()
        }
    }

    /**
     * Needs existing layout params, for example from a parent. Example: size 48.6 becomes 49 × 49
     * px.
     */
    fun updateSize(size: Float, padding: Int) {
        this.size = size

        layoutParams = layoutParams.apply {
            width = size.roundToInt()
            height = size.roundToInt()
        }

        setPadding(padding, padding, padding, padding)
        (findCachedViewById(R.id.card_view) as CardView).radius = getDefaultCardRadius()

        // Puts back the elevation read when the view was created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            (findCachedViewById(R.id.card_view) as CardView).elevation = elevation
        }
    }

    /**
     * A null listener leaves hasOnClickListeners false, which removes the animator. Example: size
     * 100 gives a dynamic z of -8.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (hasOnClickListeners()) {
                (findCachedViewById(R.id.card_view) as FrameLayout).stateListAnimator = CardAnimators.createStateListAnimator(
                    cardView = (findCachedViewById(R.id.card_view) as CardView),
                    radiusPressed = getDefaultCardRadius(),
                    dynamicZRaised = size * -0.08f,
                    staticZRaised = elevation
                )
            } else {
                (findCachedViewById(R.id.card_view) as CardView).stateListAnimator = null
            }
        }
    }

    /**
     * Returns null when the id is absent from the layout.
     */
    fun findCachedViewById(id: Int): View? {
        var cachedView = cachedViews[id]

        if (cachedView == null) {
            cachedView = findViewById(id)
            if (cachedView != null) {
                cachedViews[id] = cachedView
            }
        }

        return cachedView
    }
}
