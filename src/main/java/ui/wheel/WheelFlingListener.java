package ui.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

import java.util.concurrent.TimeUnit;

import wheel.scroll.FlingScrollTask;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.cancelFuture();
        // Only vertical velocity is used. The task starts at once and repeats 5 ms after each run
        // ends, and its future is kept in mFuture.
        wheelView.mFuture = wheelView.mExecutor.scheduleWithFixedDelay(
                new FlingScrollTask(wheelView, velocityY),
                0, 5L, TimeUnit.MILLISECONDS
        );
        // Returning true reports the fling as consumed.
        return true;
    }

}
