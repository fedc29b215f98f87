// Stand-in for XPopup (com.lxj:xpopup, not served): a centred popup with a loading indicator and a title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;


import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    /** True until the first update, which then skips the layout transition. */
    public boolean firstShow = true;
    public final ViewGroup centerPopupContainer = contentContainer;
    public final TextView titleView;

    public LoadingPopupView(Context context) {
        super(context);
        titleView = new TextView(context);
        android.widget.LinearLayout column = new android.widget.LinearLayout(context);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        column.addView(new ProgressBar(context));
        column.addView(titleView);
        contentContainer.addView(column);
    }
}
