/*
 * An image view that hands every touch to a ZoomController, which owns the zoom-and-pan matrix.
 * The view calls controller.update whenever its drawable or size changes. It also exposes the
 * controller's matrix, so another view can copy it in or out.
 */
package com.template.viewcore.hacked_photoview_no_fling;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.gesture.GestureListener;
import app.gesture.ZoomController;

/**
 * An ImageView the user can pinch-zoom and drag, without fling. Its zoom and pan (the supp
 * matrix) can be read and set, so that several views can share them.
 */
public class PhotoView extends AppCompatImageView {
    private ZoomController controller;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The controller exists only after super returns, but the super constructor can already
        // set a drawable from attributes, hence the null check in setImageDrawable.
        controller = new ZoomController(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The controller's result decides whether the event is consumed.
        return controller.onTouch(event);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (controller != null) controller.update();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        controller.update();
    }

    public void setMinimumScale(float scale) {
        controller.minimumScale = scale;
    }

    public void setMaximumScale(float scale) {
        controller.maximumScale = scale;
    }

    public void setOnMatrixChangeListener(GestureListener listener) {
        controller.matrixChangeListener = listener;
    }

    public void getSuppMatrix(Matrix matrix) {
        // Fills the caller's matrix instead of returning a new one.
        matrix.set(controller.transformMatrix);
    }

    public void setSuppMatrix(Matrix matrix) {
        // Copies the values in first, then updateMatrix has the controller apply them.
        controller.transformMatrix.set(matrix);
        controller.updateMatrix();
    }
}
