/*
 * ScrollView capped at maxHeight from its styled attribute: when the value is positive, the height
 * spec becomes an at-most spec of that size, so the view shrinks to short content and scrolls
 * taller content.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.jalvilia.storyon.R;

public class MaxHeightScrollView extends ScrollView {

    public int maxHeight;

    public MaxHeightScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightScrollView);
        // If the attribute is missing, the initial 0 is kept and measuring is left unchanged.
        maxHeight = typedArray.getLayoutDimension(0,this.maxHeight);
        typedArray.recycle();
    }

    public void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

}
