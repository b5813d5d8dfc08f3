/*
 * Turns raw MotionEvents from one view into pan gestures for a ZoomController reached through the
 * listener, which must be a ZoomGestureCallback because both the scale and the move paths cast it.
 * onTouchEvent keeps per-gesture state: the active pointer id and index, the last position,
 * whether touch slop has been passed, and a VelocityTracker that lives from ACTION_DOWN until
 * ACTION_UP or ACTION_CANCEL. Each move past the slop translates the controller's matrix by the
 * pointer delta and then decides whether the parent view may intercept the touch. The
 * ScaleGestureDetector built in the constructor forwards valid pinch factors and focus points to
 * the same callback.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import java.util.Objects;

public final class TouchGestureHandler {

    /**
     * Position of the active pointer at the last handled step; it stays at the down point until
     * the slop is crossed, so slop is measured from where the touch began.
     */
    public float lastX;
    public float lastY;
    public TransformListener listener;
    public final float minFlingVelocity;
    public final ScaleGestureDetector scaleDetector;
    public final float touchSlop;
    /**
     * -1 means no pointer is tracked; it is set on ACTION_DOWN and cleared on ACTION_UP and
     * ACTION_CANCEL.
     */
    public int activePointerId = -1;
    /**
     * Index of activePointerId within the current MotionEvent, recomputed at the end of every
     * onTouchEvent; it can be -1 when that id is absent from the event.
     */
    public int activePointerIndex = 0;
    public boolean isDragging;
    public VelocityTracker velocityTracker;

    public TouchGestureHandler(Context context, TransformListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {

            @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                float scaleFactor = scaleGestureDetector.getScaleFactor();
                // Returning false keeps the detector accumulating span change instead of consuming
                // it, so a bad frame is dropped rather than applied.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
                    return false;
                }
                // Zero passes this check; negative factors are skipped but still reported as
                // handled.
                if (scaleFactor >= 0.0f) {
                    ((ZoomGestureCallback) TouchGestureHandler.this.listener).onScale(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                }
                return true;
            }

            @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
            public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
                // Returning true is what lets the detector go on to deliver onScale calls for this
                // gesture.
                return true;
            }

            @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
            public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            }
        });
    }

    public final float getActivePointerX(MotionEvent motionEvent) {
        // getX(int) throws for an invalid index, such as -1 from findPointerIndex; the catch falls
        // back to the primary pointer's coordinate.
        try {
            return motionEvent.getX(this.activePointerIndex);
        } catch (Exception e) {
            return motionEvent.getX();
        }
    }

    public final float getActivePointerY(MotionEvent motionEvent) {
        try {
            return motionEvent.getY(this.activePointerIndex);
        } catch (Exception e) {
            return motionEvent.getY();
        }
    }

    public final void onTouchEvent(MotionEvent motionEvent) {
        // Masking with 255 strips the pointer index bits, leaving the action: 0 down, 1 up, 2
        // move, 3 cancel, 6 a non-primary pointer going up.
        int actionMasked = motionEvent.getAction() & 255;
        if (actionMasked == 0) {
            // Each gesture starts with the pointer at index 0 as the active one and a fresh
            // tracker; isDragging is cleared so the slop check runs again.
            this.activePointerId = motionEvent.getPointerId(0);
            VelocityTracker obtain = VelocityTracker.obtain();
            this.velocityTracker = obtain;
            if (obtain != null) {
                obtain.addMovement(motionEvent);
            }
            this.lastX = getActivePointerX(motionEvent);
            this.lastY = getActivePointerY(motionEvent);
            this.isDragging = false;
        } else if (actionMasked != 1) {
            if (actionMasked == 2) {
                float activePointerX = getActivePointerX(motionEvent);
                float activePointerY = getActivePointerY(motionEvent);
                float f = activePointerX - this.lastX;
                float f2 = activePointerY - this.lastY;
                if (!this.isDragging) {
                    // Latches once true. With a slop of 8 px and the pointer 6 px right and 8 px
                    // down from the down point, the distance is 10, so dragging starts and the
                    // whole first delta of (6, 8) is applied.
                    this.isDragging = Math.sqrt((double) ((f2 * f2) + (f * f))) >= ((double) this.touchSlop);
                }
                if (this.isDragging) {
                    ZoomGestureCallback callback = (ZoomGestureCallback) this.listener;
                    ZoomController controller = callback.this$0;
                    // While a pinch is in progress no translation happens, but lastX and lastY
                    // still advance below, so the pan does not jump when the pinch ends.
                    if (!controller.gestureHandler.isScaleInProgress()) {
                        OnDragListener dragListener = controller.dragListener;
                        if (dragListener != null) {
                            dragListener.onDrag();
                        }
                        controller.transformMatrix.postTranslate(f, f2);
                        controller.updateMatrix();
                        ViewParent parent = controller.imageView.getParent();
                        if (controller.allowParentIntercept && !controller.gestureHandler.isScaleInProgress() && !controller.blockParentIntercept) {
                            // Hand the gesture back to the parent when dragging past a scroll edge
                            int horizontalEdge = controller.horizontalScrollEdge;
                            int verticalEdge = controller.verticalScrollEdge;
                            // A horizontal edge value of 2 releases on any move; 0 releases when
                            // the pointer moves right by at least 1 px, and 1 when it moves left
                            // by at least 1 px. The vertical value works the same on f2, but has
                            // no case for 2.
                            boolean atHorizontalEdge = horizontalEdge == 2
                                    || (horizontalEdge == 0 && f >= 1.0f)
                                    || (horizontalEdge == 1 && f <= -1.0f);
                            boolean atVerticalEdge = (verticalEdge == 0 && f2 >= 1.0f)
                                    || (verticalEdge == 1 && f2 <= -1.0f);
                            if ((atHorizontalEdge || atVerticalEdge) && parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        } else if (parent != null) {
                            // Reached when parent interception is not allowed or is blocked: the
                            // parent is told to stay out for this move.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    this.lastX = activePointerX;
                    this.lastY = activePointerY;
                    VelocityTracker velocityTracker = this.velocityTracker;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(motionEvent);
                    }
                }
            } else if (actionMasked != 3) {
                if (actionMasked == 6) {
                    // Bits 8 to 15 of the action hold the index of the pointer that went up. If it
                    // was the active one, index 1 takes over when index 0 lifted, otherwise index
                    // 0 does. The last position is reset to the new pointer so the next delta is
                    // measured from it.
                    int action = (motionEvent.getAction() & 65280) >> 8;
                    if (motionEvent.getPointerId(action) == this.activePointerId) {
                        int i = action == 0 ? 1 : 0;
                        this.activePointerId = motionEvent.getPointerId(i);
                        this.lastX = motionEvent.getX(i);
                        this.lastY = motionEvent.getY(i);
                    }
                }
            } else {
                // Cancel drops the pointer and the tracker without computing velocity; isDragging
                // keeps its value until the next down.
                this.activePointerId = -1;
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                }
            }
        } else {
            this.activePointerId = -1;
            if (this.isDragging && this.velocityTracker != null) {
                this.lastX = getActivePointerX(motionEvent);
                this.lastY = getActivePointerY(motionEvent);
                this.velocityTracker.addMovement(motionEvent);
                // Units of 1000 give velocity in pixels per second, the same unit as the scaled
                // minimum fling velocity.
                this.velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = this.velocityTracker.getXVelocity();
                float yVelocity = this.velocityTracker.getYVelocity();
                if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                    Objects.requireNonNull(this.listener);
                }
            }
            // The tracker is recycled on every up, whether dragging or not, and nulled so later
            // events never touch a recycled object.
            VelocityTracker velocityTracker3 = this.velocityTracker;
            if (velocityTracker3 != null) {
                velocityTracker3.recycle();
                this.velocityTracker = null;
            }
        }
        // With no active pointer, the index of pointer id 0 is used. findPointerIndex returns -1
        // when the id is not in this event, and getActivePointerX and getActivePointerY then use
        // their fallback.
        int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId != -1 ? this.activePointerId : 0);
        this.activePointerIndex = findPointerIndex;
    }

    public final boolean isScaleInProgress() {
        return this.scaleDetector.isInProgress();
    }
}
