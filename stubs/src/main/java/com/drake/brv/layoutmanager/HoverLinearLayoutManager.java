// Stand-in for BRV's HoverLinearLayoutManager (com.github.liangjingkanji:BRV, not served by any registry): a
// LinearLayoutManager with BRV's hover switch. No model of this app hovers, so it lays out as a plain list.
package com.drake.brv.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class HoverLinearLayoutManager extends LinearLayoutManager {
    private boolean hoverEnabled = true;

    public HoverLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public boolean isHoverEnabled() {
        return hoverEnabled;
    }

    public void setHoverEnabled(boolean hoverEnabled) {
        this.hoverEnabled = hoverEnabled;
    }
}
