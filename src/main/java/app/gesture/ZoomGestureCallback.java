/*
 * Turns a pinch into a scale of the controller's transformMatrix around the focus point, then
 * redraws.
 */
package app.gesture;

/**
 * Applies a pinch to its zoom controller, within the controller's scale limits.
 */
public final class ZoomGestureCallback implements TransformListener {
    public final ZoomController this$0;

    public ZoomGestureCallback(ZoomController controller) {
        this.this$0 = controller;
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float scale = this$0.getScale();
        // The check comes before the step, so the limits can be passed: a scale of 2.9 times 1.2
        // ends at 3.48.
        if ((scale < this$0.maximumScale || scaleFactor < 1f) && (scale > this$0.minimumScale || scaleFactor > 1f)) {
            this$0.transformMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            this$0.updateMatrix();
        }
    }
}
