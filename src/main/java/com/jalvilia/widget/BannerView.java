/*
 * Compound layout that inflates a banner carousel and fills it from a list of banner responses.
 * setBanners builds an anonymous image adapter. Its bind step loads each item's image with Glide,
 * center-cropped with 4dp rounded corners and a default placeholder. It also attaches a click
 * handler and an exposure tracker that needs 80% visibility. The adapter is then installed
 * together with a circle indicator. Both handlers receive the position passed to setBanners, not
 * each item's index.
 */
package com.jalvilia.widget;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jalvilia.adapter.BannerImageAdapter;
import com.jalvilia.adapter.BannerImageHolder;
import com.jalvilia.lite.R;
import com.belsavan.ad.utils.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.banner.BannerCallback;
import app.banner.BannerClickHandler;

import java.util.List;

public class BannerView extends RelativeLayout {

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the root attaches the layout and returns this view, so
        // findViewById searches the newly added children.
        banner = LayoutInflater.from(getContext()).inflate(R.layout.view_top_banner, this).findViewById(R.id.banner);
    }

    public Banner banner;

    public BannerCallback listener;

    public boolean enabled = true;

    public void setBanners(List<com.jalvilia.net.response.Banner> list, int position) {
        // Nothing is bound if the carousel was not found in the layout.
        if (banner == null || getContext() == null) {
            return;
        }

        BannerImageAdapter imageAdapter = new BannerImageAdapter(list) {
            @Override
            public void onBindView(Object holder0, Object banner0, int index, int size) {
                BannerImageHolder holder = (BannerImageHolder) holder0;
                // This local banner is the data item and shadows the Banner field for the rest of
                // the method.
                com.jalvilia.net.response.Banner banner = (com.jalvilia.net.response.Banner) banner0;
                // Glide refuses to start a load for a destroyed activity, so binding stops before
                // the load when the host activity is finishing or destroyed.
                if (BannerView.this.getContext() instanceof Activity) {
                    final Activity activity = (Activity) BannerView.this.getContext();
                    if (activity.isFinishing() || activity.isDestroyed()) return;
                }
                try {
                    Glide.with(BannerView.this.getContext())
                            .load(banner.getImageUrl())
                            .placeholder(R.drawable.bg_banner_default)
                            .error(R.drawable.bg_banner_default)
                            .transform(new CenterCrop(), new RoundedCorners(BannerView.this.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4)))
                            .into(holder.bannerImage);
                } catch (Exception e) {
                }
                // The click handler gets this view, the item and the position given to setBanners;
                // the per-item index is not passed.
                holder.bannerImage.setOnClickListener(new BannerClickHandler(BannerView.this, banner, position));

                // Exposure counts only once 80% of the item is visible.
                holder.exposureLayout.setShowRatio(0.8f);
                holder.exposureLayout.setExposureCallback(new BannerExposureTracker(BannerView.this, position, holder, banner));

            }
        };

        banner.setAdapter(imageAdapter);
        banner.setIndicator(new CircleIndicator(getContext()));
    }

}
