/*
 * An ImageView that, once it has a drawable, takes the width it is offered and sets its height to
 * keep the drawable's aspect ratio.
 */
package com.belsavan.ad.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {
    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();

        if (drawable != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height is ceil(width × intrinsicHeight / intrinsicWidth), using the spec size
            // whatever its mode. For example, a width of 1080 with a 400×300 drawable gives 810.
            int height = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            // Without a drawable, ImageView's own measurement applies unchanged.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
