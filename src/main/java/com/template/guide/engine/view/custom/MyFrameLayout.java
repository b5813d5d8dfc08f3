/*
 * Frame layout that rounds its own background: when the background is a solid ColorDrawable, it is
 * replaced by a GradientDrawable of the same color with cornerRadius corners, and a
 * RoundOutlineProvider with the same radius is set as the view outline.
 */
package com.template.guide.engine.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drawanimestepbystep.animerisovatshagzashagom.R;

import outline.RoundOutlineProvider;

public class MyFrameLayout extends FrameLayout {
    public float cornerRadius; // Радиус скругления в пикселях

    public MyFrameLayout(@NonNull Context context) {
        super(context);
        // Убедитесь, что фон установлен через style или setBackgroundResource
        applyRoundedBackground();
    }

    public MyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyFrameLayout);
        // Reads the first attribute of the styleable as a dimension converted to pixels; 0 when
        // absent, meaning square corners.
        cornerRadius = typedArray.getDimension(0, 0);
        typedArray.recycle();

        // Убедитесь, что фон установлен через style или setBackgroundResource
        applyRoundedBackground();
    }

    /**
     * Only ColorDrawable backgrounds are converted; a null or any other drawable is left as is and
     * no outline provider is set. It runs from the constructors, so a background set later is not
     * converted unless this is called again, and with the one-argument constructor the radius is
     * still 0.
     */
    public final void applyRoundedBackground() {
        float radius = this.cornerRadius;
        Drawable background = getBackground();

        if (background instanceof ColorDrawable) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(radius);
            drawable.setColor(((ColorDrawable) background).getColor());

            setBackground(drawable);

            RoundOutlineProvider outlineProvider = new RoundOutlineProvider(radius);
            setOutlineProvider(outlineProvider);
        }
    }
}
