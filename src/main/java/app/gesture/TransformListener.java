package app.gesture;

/**
 * What TouchGestureHandler reports a pinch to; the zoom view's ZoomGestureCallback.
 */
public interface TransformListener {
    void onScale(float scaleFactor, float focusX, float focusY);
}
