/*
 * Base banner adapter whose holders each wrap a newly built RoundImageView. The image fills its
 * parent, has 4dp corners and is scaled FIT_XY. Binding items to these holders is left to
 * subclasses.
 */
package com.jalvilia.widget;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

public abstract class BannerImageCustomAdapter<T> extends BannerAdapter<T, BannerImageHolder> {


    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundImageView bannerImage = new RoundImageView(parent.getContext(), null);
        // 4dp is converted to pixels and truncated, e.g. 4 × density 2.75 = 11.0 → 11 px. The view
        // is repainted only when this differs from its current radius.
        int radiusPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F, bannerImage.getResources().getDisplayMetrics());
        if (bannerImage.cornerRadius != radiusPx) {
            bannerImage.cornerRadius = radiusPx;
            bannerImage.invalidate();
        }
        bannerImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Changing the shape type can alter measurement, so this asks for a layout pass rather
        // than a plain repaint.
        if (bannerImage.shapeType != 1) {
            bannerImage.shapeType = 1;
            bannerImage.requestLayout();
        }
        bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerImageHolder(bannerImage);
    }

    protected BannerImageCustomAdapter() {
        super(null);
    }

}
