/*
 * TextView that always reports itself as focused, so focus-dependent behaviour such as marquee
 * scrolling runs without real focus.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
