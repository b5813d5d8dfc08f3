/*
 * Card with a single text view inflated from its layout; setFont loads a typeface from the given
 * asset path and applies it to that text.
 */
package com.template.guide.view;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drawanimestepbystep.animerisovatshagzashagom.R;
import com.template.guide.engine.view.CustomView;

public class TextCard extends CustomView {

    public TextView text;

    public TextCard(@NonNull Context context) {
        super(context);
        inflate(R.layout.third_menu_card);
        text = findViewById(R.id.text);
    }

    public void setFont(String font) {
        text.setTypeface(Typeface.createFromAsset(getContext().getAssets(), font));
    }
}
