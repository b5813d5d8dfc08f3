package com.template.colordrawingfeature.presentation.view.picker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.listeners.ClickDispatchListener
import app.ui.RunnableAction
import colorpicker.ColorPickerItem
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * A palette as a grid of colour swatches, at least minRowCount rows high and filling the width.
 * With a select listener the swatches are clickable, and the first one starts selected.
 */
class ViewColorPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val viewItems = mutableListOf<ColorPickerItem>()
    private var listener: ((Int) -> Unit)? = null
    val selectColorListener: ((Int) -> Unit)? get() = listener
    private var minRowCount = 1
    private var itemMarginPercent = 0f
    private var columns = 1

    init {
        orientation = VERTICAL
    }

    fun setSelectColorListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setMinRowCount(count: Int) {
        minRowCount = count
    }

    fun setItemMarginPercent(percent: Float) {
        itemMarginPercent = percent
    }

    fun setColors(colors: List<Int>) {
        removeAllViews()
        viewItems.clear()
        columns = ceil(colors.size / minRowCount.toFloat()).toInt().coerceAtLeast(1)
        for (rowColors in colors.chunked(columns)) {
            val row = LinearLayout(context)
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            for (color in rowColors) {
                val item = ColorPickerItem(context)
                row.addView(item, LayoutParams(0, 0))
                item.color = color
                viewItems += item
            }
        }
        sizeItems(width)
        val first = viewItems.firstOrNull() ?: return
        selectColorListener?.let { listener ->
            first.setSelectedAnimated(selected = true, animate = false)
            listener(first.color)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The swatches are sized inside this layout pass; the re-layout that applies it is posted.
        if (w != oldw) {
            sizeItems(w)
            post(RunnableAction(this, 13))
        }
    }

    private fun sizeItems(width: Int) {
        if (width == 0) return
        val size = width.toFloat() / columns
        for (item in viewItems) {
            item.applySizeAndPadding(size, (size * itemMarginPercent).roundToInt())
            // Set after sizing: the selection lift is computed from the size.
            if (selectColorListener != null) item.setOnClickListener(ClickDispatchListener(this, item, 3))
        }
    }

    companion object {
        const val UNSET_STATE = -1
    }
}
