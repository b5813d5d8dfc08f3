package com.template.core.presentation.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.drawanimestepbystep.animerisovatshagzashagom.R

/**
 * The veil over a locked item: dimmed, with the offer to unlock it by watching a video.
 */
class VRewardMask @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        setBackgroundColor(Color.argb(160, 0, 0, 0))
        addView(TextView(context).apply {
            setText(R.string.core_reward_dialog_yes_button)
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
