/*
 * RelativeLayout that caps its height at maxHeight, read from a styled attribute or set at
 * runtime, by turning the height spec into an at-most spec before measuring.
 */
package com.jalvilia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jalvilia.storyon.R;

public class MaxHeightRelativeLayout extends RelativeLayout {
    public int maxHeight;

    public MaxHeightRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightRelativeLayout);
        // Without the attribute, the field's initial 0 is kept, which leaves the cap off.
        maxHeight = typedArray.getLayoutDimension(0,this.maxHeight);
        typedArray.recycle();
    }

    public void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // Integer.MIN_VALUE equals MeasureSpec.AT_MOST, so a 300 px cap lets content be
            // shorter but never taller.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setmMaxHeight(int height){
        this.maxHeight = height;
        // Remeasures so the new cap applies; zero or a negative value removes it.
        requestLayout();
        invalidate();
    }
}
