/*
 * View that shows content of a chosen Type, with both constructors inflating the same layout;
 * setType records the type and toggles the image view accordingly.
 */
package com.template.guide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.drawanimestepbystep.animerisovatshagzashagom.R;
import com.template.guide.engine.view.CustomView;

public class MyContentShower extends CustomView {

    public ImageView image;
    /**
     * Defaults to IMAGE, but the image visibility follows the layout until setType is called.
     */
    public Type contentType = Type.IMAGE;

    public MyContentShower(Context context) {
        super(context);
        inflate(R.layout.content_shower);
        image = findViewById(R.id.image);
    }

    public MyContentShower(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(R.layout.content_shower);
        image = findViewById(R.id.image);
    }

    public void setType(Type type) {
        contentType = type;
        // The image is hidden first and shown again only for IMAGE, so VIDEO leaves it GONE; a
        // null type throws on equals.
        image.setVisibility(GONE);
        if (type.equals(Type.IMAGE)) {
            image.setVisibility(VISIBLE);
        }
    }

    public Type getType() {
        return contentType;
    }

    public enum Type {

        IMAGE,
        VIDEO

    }
}
