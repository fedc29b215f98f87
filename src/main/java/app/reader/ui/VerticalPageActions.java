/*
 * ReaderActions that relays each input callback to the adapter's own listener, first writing an
 * error-level log line under the VerticalBookPageAdapter tag when AppConfig.isEnabled is true. The
 * listener field is read anew on each call, so a listener set or cleared later takes effect at
 * once, and with no listener the call is dropped after logging.
 */
package app.reader.ui;

import android.util.Log;

import com.jalvilia.page.read.VerticalBookPageAdapter;

import app.common.AppConfig;

public class VerticalPageActions implements ReaderActions {
    public final VerticalBookPageAdapter adapter;

    public VerticalPageActions(VerticalBookPageAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The enabled check is answered here as true and is not passed to the listener.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onTouchClear() {
        // Logs only while AppConfig.isEnabled is set.
        if (AppConfig.isEnabled) {
            Log.e("VerticalBookPageAdapter", "onTouchClearCursor");
        }

        // A null listener skips forwarding; the log line above is still written.
        ReaderActions listener = adapter.listener;
        if (listener != null) {
            listener.onTouchClear();
        }
    }

    @Override
    public void onIconClick(int page, int type) {
        if (AppConfig.isEnabled) {
            Log.e("VerticalBookPageAdapter", "onIconClick");
        }

        ReaderActions listener = adapter.listener;
        if (listener != null) {
            listener.onIconClick(page, type);
        }
    }

    @Override
    public void onLongPress(boolean begin, float x, float y, int chapterIndex, int paragraphIndex) {
        if (AppConfig.isEnabled) {
            Log.e("VerticalBookPageAdapter", "onLongPress");
        }

        ReaderActions listener = adapter.listener;
        if (listener != null) {
            // All five arguments pass through unchanged.
            listener.onLongPress(begin, x, y, chapterIndex, paragraphIndex);
        }
    }

    @Override
    public void onPrePage() {
        if (AppConfig.isEnabled) {
            Log.e("VerticalBookPageAdapter", "prePage");
        }

        ReaderActions listener = adapter.listener;
        if (listener != null) {
            listener.onPrePage();
        }
    }

    @Override
    public void onNextPage() {
        if (AppConfig.isEnabled) {
            Log.e("VerticalBookPageAdapter", "nextPage");
        }

        ReaderActions listener = adapter.listener;
        if (listener != null) {
            listener.onNextPage();
        }
    }

    @Override
    public void onCenter() {
        if (AppConfig.isEnabled) {
            Log.e("VerticalBookPageAdapter", "center");
        }

        ReaderActions listener = adapter.listener;
        if (listener != null) {
            listener.onCenter();
        }
    }
}
