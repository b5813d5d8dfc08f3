/*
 * Callback contract with one argument-free notification, onViewChanged.
 */
package app.gesture;

public interface GestureListener {
    void onViewChanged();
}
