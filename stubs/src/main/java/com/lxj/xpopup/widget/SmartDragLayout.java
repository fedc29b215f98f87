// Stand-in for XPopup (com.lxj:xpopup, not served): a layout whose content is scrolled open and shut by a
// scroller; openness ends at maxY.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import com.lxj.xpopup.enums.LayoutStatus;

public class SmartDragLayout extends FrameLayout {
    public final OverScroller scroller;
    public LayoutStatus status = LayoutStatus.Close;
    public int maxY;
    public int duration = 400;
    public boolean isThreeDrag;
    public boolean isUserClose;

    public SmartDragLayout(Context context) {
        super(context);
        scroller = new OverScroller(context);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
