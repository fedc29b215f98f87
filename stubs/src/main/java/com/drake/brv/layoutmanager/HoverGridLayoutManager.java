// Stand-in for BRV's HoverGridLayoutManager (com.github.liangjingkanji:BRV, not served by any registry): a
// GridLayoutManager whose scrolling can be switched off.
package com.drake.brv.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class HoverGridLayoutManager extends GridLayoutManager {
    private boolean scrollEnabled = true;

    public HoverGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
