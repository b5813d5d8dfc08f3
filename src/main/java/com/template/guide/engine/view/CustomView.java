/*
 * A FrameLayout base whose subclasses call inflate with a layout resource. Because attachToRoot is
 * true, the layout's views are added as direct children of this frame.
 */
package com.template.guide.engine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of the guide's views: a frame that fills itself from one layout.
 */
public class CustomView extends FrameLayout {

    public CustomView(@NonNull Context context) {
        super(context);
    }

    public CustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void inflate(@LayoutRes int layout) {
        LayoutInflater.from(getContext()).inflate(layout, this, true);
    }
}
