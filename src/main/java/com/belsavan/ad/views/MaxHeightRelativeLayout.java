/*
 * A RelativeLayout whose height is limited by a maxHeight attribute or by setmMaxHeight, enforced
 * by swapping in an AT_MOST height spec when measuring.
 */
package com.belsavan.ad.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.belsavan.easyad.R;

public class MaxHeightRelativeLayout extends RelativeLayout
{
    
    /**
     * A value of 0, the starting value, disables the limit. A match_parent or wrap_content
     * attribute comes back negative from getLayoutDimension and also disables it.
     */
    private int mMaxHeight;
    
    public MaxHeightRelativeLayout(Context context)
    {
        // This constructor reads no attributes, so the limit is off until setmMaxHeight sets one.
        super(context);
    }
    
    public MaxHeightRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize(context, attrs);
    }
    
    public MaxHeightRelativeLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }
    
    private void initialize(Context context, AttributeSet attrs)
    {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLayout);
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightLayout_maxHeight, mMaxHeight);
        a.recycle();
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int heightSpec = heightMeasureSpec;
        
        // The incoming spec is ignored entirely. For example, with a 200px limit and a parent spec
        // of AT_MOST 800px, the layout measures within 200px.
        if (mMaxHeight > 0)
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
    
    public void setmMaxHeight(int mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
        // Measurement must rerun for the new limit to apply, since only onMeasure reads it.
        requestLayout();
        invalidate();
    }
}
