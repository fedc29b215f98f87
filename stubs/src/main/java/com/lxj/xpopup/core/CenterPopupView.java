// Stand-in for XPopup (com.lxj:xpopup, not served): a popup whose content sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;


import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    /** At most 80% of the app's width unless a subclass says otherwise. */
    @Override
    public int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }
}
