/*
 * Second list variant that only inflates its template layout and keeps the inner container for
 * callers to fill.
 */
package com.template.guide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drawanimestepbystep.animerisovatshagzashagom.R;
import com.template.guide.engine.view.CustomView;

public class ButtonsList2 extends CustomView {

    public ViewGroup container;

    public ButtonsList2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(R.layout.template_list_2);
        container = findViewById(R.id.container);
    }

}
