/*
 * Main menu button: inflates its layout, keeps the text label, becomes clickable and gets a press
 * animator; setFont swaps the label typeface.
 */
package com.template.guide.view;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drawanimestepbystep.animerisovatshagzashagom.R;
import com.template.guide.engine.view.CustomView;

public class MyButton extends CustomView {

    public TextView label;

    public MyButton(@NonNull Context context) {
        super(context);
        inflate(R.layout.button_nain_menu);
        ImageView image = findViewById(R.id.image);
        label = findViewById(R.id.text);
        // Unclipped children can draw beyond the button bounds, for example while the press
        // animator changes its appearance.
        setClipChildren(false);
        setClickable(true);
        setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), R.animator.button_anim));
    }

    public void setFont(String font) {
        // The font string is an asset path, and a new Typeface is created on every call.
        label.setTypeface(Typeface.createFromAsset(getContext().getAssets(), font));
    }
}
