package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The stacked floors of a comment: the replies shown under it, one row each, top to bottom.
 */
public class FloorView extends LinearLayout {
    public FloorView(Context context) {
        this(context, null);
    }

    public FloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
