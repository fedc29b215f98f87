package app.drag;

import androidx.core.view.ViewCompat;

import com.lxj.xpopup.widget.SmartDragLayout;

public class ScrollRunnable implements Runnable {
    public final int distance;
    public final SmartDragLayout layout;
    public final boolean isOpen;

    public ScrollRunnable(SmartDragLayout layout, int distance, boolean isOpen) {
        this.layout = layout;
        this.distance = distance;
        this.isOpen = isOpen;
    }

    @Override
    public void run() {
        // The scroll is vertical only. When closing, the last argument is 0.8 of duration, truncated
        // to int. Example: 250 gives 200.
        layout.scroller.startScroll(layout.getScrollX(), layout.getScrollY(), 0, distance, (int) (isOpen ? layout.duration : layout.duration * 0.8f));
        // Schedules a redraw on the next animation frame so the scroll can advance.
        ViewCompat.postInvalidateOnAnimation(layout);
    }
}
