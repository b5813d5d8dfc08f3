package app.gesture;

/**
 * Told when the user starts moving the zoomed picture.
 */
public interface OnDragListener {
    void onDrag();
}
