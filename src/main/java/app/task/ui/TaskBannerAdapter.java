/*
 * Binds banner items for BannerTaskDelegate. Each bind loads the banner image with Glide,
 * center-cropped with rounded corners and a default drawable as placeholder and error image, then
 * attaches a click listener and an exposure callback to the holder. Nothing is bound when the host
 * activity is null, finishing or destroyed.
 */
package app.task.ui;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalvilia.adapter.BannerImageAdapter;
import com.jalvilia.adapter.BannerImageHolder;
import com.jalvilia.lite.R;
import com.jalvilia.net.response.Banner;
import com.belsavan.ad.utils.ScreenUtils;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class TaskBannerAdapter extends BannerImageAdapter {
    public final BannerTaskDelegate host;

    public TaskBannerAdapter(BannerTaskDelegate host, List data) {
        super(data);
        this.host = host;
    }

    @Override
    public void onBindView(Object obj, Object obj2, int i, int i2) {
        // obj is taken as the holder and obj2 as the item being bound; both are cast without
        // checks.
        BannerImageHolder bannerImageHolder = (BannerImageHolder) obj;
        Banner banner = (Banner) obj2;

        // This check comes before Glide.with, so no load starts for an activity that is gone, and
        // the holder keeps whatever image and listeners it already had.
        if (host.activity == null || host.activity.isFinishing() || host.activity.isDestroyed()) {
            return;
        }

        // Load errors are swallowed, so the click and exposure hooks below are still attached. The
        // corner radius is the dp_4 dimension, already in pixels.
        try {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(host.activity)
                    .load(banner.getImageUrl())
                    .transform(new CenterCrop(), new RoundedCorners(host.activity.getResources().getDimensionPixelOffset(R.dimen.dp_4))))
                    .placeholder(R.drawable.bg_banner_default))
                    .error(R.drawable.bg_banner_default)).into(bannerImageHolder.bannerImage);

        } catch (Exception ignore) {
        }
        bannerImageHolder.bannerImage.setOnClickListener(new BannerClickListener(this, banner));

        // Exposure is reported through BannerShowCallback at a show ratio of 0.8.
        bannerImageHolder.exposureLayout.setShowRatio(0.8f);
        bannerImageHolder.exposureLayout.setExposureCallback(new BannerShowCallback(this, bannerImageHolder, banner));
    }
}
