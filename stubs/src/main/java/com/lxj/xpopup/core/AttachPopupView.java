// Stand-in for XPopup (com.lxj:xpopup, not served): a popup that opens next to popupInfo's target view
// (or touch point), below it when there is room and above it otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;


public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void placeContent() {
        int x;
        int top;
        int bottom;
        if (popupInfo.targetView != null) {
            Rect rect = popupInfo.getTargetRect();
            x = rect.left;
            top = rect.top;
            bottom = rect.bottom;
        } else if (popupInfo.touchPoint != null) {
            x = (int) popupInfo.touchPoint.x;
            top = bottom = (int) popupInfo.touchPoint.y;
        } else {
            return;
        }
        contentContainer.measure(0, 0);
        int height = contentContainer.getMeasuredHeight();
        boolean below = bottom + height <= getResources().getDisplayMetrics().heightPixels;
        contentContainer.setTranslationX(x + popupInfo.offsetX);
        contentContainer.setTranslationY((below ? bottom : top - height) + popupInfo.offsetY);
    }
}
