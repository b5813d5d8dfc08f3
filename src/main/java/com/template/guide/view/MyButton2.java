/*
 * Secondary menu button that, besides the label, keeps a cost container and a cost count text for
 * callers to fill; it is clickable with the same press animator as the main button, and setFont
 * changes only the label typeface.
 */
package com.template.guide.view;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drawanimestepbystep.animerisovatshagzashagom.R;
import com.template.guide.engine.view.CustomView;

public class MyButton2 extends CustomView {

    public TextView label;
    public TextView costCount;
    public ViewGroup costContainer;

    public MyButton2(@NonNull Context context) {
        super(context);
        inflate(R.layout.button_second_menu);
        ImageView image = findViewById(R.id.image);
        label = findViewById(R.id.text);
        // The cost views are only looked up here; their visibility and text are set by callers.
        costContainer = findViewById(R.id.cost_container);
        costCount = findViewById(R.id.cost_count);
        setClipChildren(false);
        setClickable(true);
        setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), R.animator.button_anim));
    }

    public void setFont(String font) {
        // Only the label changes font; the cost count keeps its layout typeface.
        label.setTypeface(Typeface.createFromAsset(getContext().getAssets(), font));
    }
}
