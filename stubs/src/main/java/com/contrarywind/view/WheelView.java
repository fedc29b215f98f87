// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served by any registry): the scroll state of
// a wheel of equal-height items, which snaps to the nearest item after a drag or a fling. No caller here gives it
// items, so it draws none.
package com.contrarywind.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Keeps a wheel's scroll offset in pixels and maps it to an item index; smoothScroll eases to the
 * nearest item on a background executor, and the main-thread handler does the redraws and reports
 * the selected item.
 */
public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    public static final int MSG_INVALIDATE = 1000;
    public static final int MSG_SCROLL_LOOP = 2000;
    public static final int MSG_ITEM_SELECTED = 3000;

    public ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> mFuture;
    public boolean isLoop;
    public OnItemSelectedListener onItemSelectedListener;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_SCROLL_LOOP:
                    smoothScroll(ACTION.FLING);
                    break;
                case MSG_ITEM_SELECTED:
                    if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(getCurrentItem());
                    break;
                default:
                    break;
            }
        }
    };

    private int totalScrollY;
    private int initPosition;
    private int itemsCount;
    private float itemHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Item height is fixed at 36dp here, while the library works it out from its text size and
        // line spacing.
        itemHeight = 36 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    /** The item at the middle of the wheel. */
    public int getCurrentItem() {
        if (itemsCount == 0) return 0;
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return isLoop ? Math.floorMod(index, itemsCount) : Math.max(0, Math.min(itemsCount - 1, index));
    }

    public void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    /** Scrolls on to the nearest item in steps of a tenth of the way, then reports the item selected. */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        float offset = totalScrollY % itemHeight;
        if (Math.abs(offset) > itemHeight / 2) offset += offset > 0 ? -itemHeight : itemHeight;
        final int[] remaining = {Math.round(-offset)};
        mFuture = mExecutor.scheduleWithFixedDelay(() -> {
            if (Math.abs(remaining[0]) <= 1) {
                totalScrollY += remaining[0];
                cancelFuture();
                handler.sendEmptyMessage(MSG_INVALIDATE);
                handler.sendEmptyMessage(MSG_ITEM_SELECTED);
                return;
            }
            int step = (int) (remaining[0] * 0.1f);
            if (step == 0) step = remaining[0] < 0 ? -1 : 1;
            totalScrollY += step;
            remaining[0] -= step;
            handler.sendEmptyMessage(MSG_INVALIDATE);
        }, 0, 10, TimeUnit.MILLISECONDS);
    }
}
