/*
 * Declares release and drag hooks; the drag passes a flag, an offset and progress.
 */
package app.popup;

public interface PopupGestureCallback {
    void onRelease();

    void onDrag(int indexFlag, float moveX, float progress);
}
