/*
 * Pinch zoom for an ImageView drawn through its image matrix. The constructor wires touch handling
 * so a pinch reaches ZoomGestureCallback, which scales transformMatrix and calls updateMatrix. The
 * drawn matrix is baseMatrix (the fit-center placement) followed by transformMatrix, so the user's
 * zoom and pan work in view coordinates and survive a refit by update. Each updateMatrix call
 * first shifts transformMatrix so the picture is centred or covers the view, and records which
 * edges are reached.
 */
package app.gesture;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Pinch-zoom and drag for an ImageView, without fling: the picture is fitted to the view (the base
 * matrix) and the user's zoom and pan are kept apart (the transform matrix), bounded to the view.
 */
public final class ZoomController {
    /**
     * Which edges of the picture touch the view on one axis, as set by checkBounds: BOTH when the
     * picture fits, NONE when it overhangs both sides.
     */
    public static final int EDGE_NONE = -1, EDGE_START = 0, EDGE_END = 1, EDGE_BOTH = 2;

    public final ImageView imageView;
    public final TouchGestureHandler gestureHandler;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix transformMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array for Matrix.getValues, reused on each getScale call.
     */
    private final float[] values = new float[9];
    /**
     * ZoomGestureCallback reads this and maximumScale to bound zooming; its onScale shows how far
     * a pinch may overshoot them.
     */
    public float minimumScale = 1f;
    public float maximumScale = 3f;
    public boolean allowParentIntercept = true;
    public boolean blockParentIntercept;
    public int horizontalScrollEdge = EDGE_BOTH;
    public int verticalScrollEdge = EDGE_BOTH;
    public OnDragListener dragListener;
    public GestureListener matrixChangeListener;

    public ZoomController(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        gestureHandler = new TouchGestureHandler(imageView.getContext(), new ZoomGestureCallback(this));
    }

    public boolean onTouch(MotionEvent event) {
        // With no drawable the event is not consumed, so it can go on to other handlers.
        if (imageView.getDrawable() == null) return false;
        gestureHandler.onTouchEvent(event);
        return true;
    }

    public float getScale() {
        transformMatrix.getValues(values);
        // Length of the matrix's first column. With only scale and translation this is the zoom,
        // for example 2 after postScale(2, 2).
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    /** Fits the picture into the view again, keeping the user's transform. */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        if (drawable != null && viewWidth > 0 && viewHeight > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF target = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER scales uniformly to fit and then centres: a 200x100 picture in a 400x400 area
            // gets scale 2 and becomes 400x200, with 100 pixels above and below it.
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        updateMatrix();
    }

    /** Keeps the picture within the view, shows it, and tells the listener. */
    public void updateMatrix() {
        // The correction is applied to transformMatrix before drawMatrix is rebuilt, so the matrix
        // handed to the view already includes it.
        checkBounds();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(transformMatrix);
        imageView.setImageMatrix(drawMatrix);
        if (matrixChangeListener != null) matrixChangeListener.onViewChanged();
    }

    private void checkBounds() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) return;
        // drawMatrix is rebuilt after the correction, so it serves here as scratch space
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(transformMatrix);
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();
        float dx = offset(rect.left, rect.right, viewWidth);
        float dy = offset(rect.top, rect.bottom, viewHeight);
        horizontalScrollEdge = edge(rect.left, rect.right, viewWidth);
        verticalScrollEdge = edge(rect.top, rect.bottom, viewHeight);
        // Post-translation moves the picture in view coordinates, after the user's scale, so the
        // shift is in screen pixels.
        transformMatrix.postTranslate(dx, dy);
    }

    private static float offset(float start, float end, int size) {
        // A picture no longer than the view is centred: start 50, end 250 and size 400 give (400 -
        // 200) / 2 - 50 = 50, moving it to 100..300. A longer picture only has a gap closed, so
        // start 10 with end 610 gives -10.
        if (end - start <= size) return (size - (end - start)) / 2 - start;
        if (start > 0) return -start;
        if (end < size) return size - end;
        return 0;
    }

    private static int edge(float start, float end, int size) {
        // Judged from the rectangle before the shift. An overhanging picture whose start is at or
        // past 0 reports START, because the shift pins it there.
        if (end - start <= size) return EDGE_BOTH;
        if (start >= 0) return EDGE_START;
        if (end <= size) return EDGE_END;
        return EDGE_NONE;
    }
}
