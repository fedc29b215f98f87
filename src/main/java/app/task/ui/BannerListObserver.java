/*
 * Applies each banner-list update to the task delegate. A FindBannerListResponse replaces the
 * contents of the delegate's banners list, refreshes its current adapter and toggles the carousel;
 * the outer container is then shown only while banners has items.
 */
package app.task.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.jalvilia.page.task.net.FindBannerListResponse;

import java.util.List;

public final class BannerListObserver implements Observer {

    public final BannerTaskDelegate task;
    public final com.youth.banner.Banner bannerView;
    public final RelativeLayout container;

    public BannerListObserver(BannerTaskDelegate bannerTaskDelegate, com.youth.banner.Banner banner, RelativeLayout relativeLayout) {
        task = bannerTaskDelegate;
        bannerView = banner;
        container = relativeLayout;
    }

    @Override
    public final void onChanged(Object it) {
        // Values of any other type leave the list untouched but still reach the container check
        // below.
        if (it instanceof FindBannerListResponse) {
            task.bannerResponse = (FindBannerListResponse) it;
            List<com.jalvilia.net.response.Banner> bannerItem = task.bannerResponse.bannerItem;
            // A null or empty bannerItem clears the list and hides the carousel, so a later empty
            // response removes banners shown earlier.
            if (bannerItem != null && bannerItem.size() > 0) {
                task.banners.clear();
                task.banners.addAll(task.bannerResponse.bannerItem);
                // The adapter is read from the delegate at call time, so the notification reaches
                // whichever adapter the latest bind created.
                if (task.bannerAdapter != null) {
                    task.bannerAdapter.notifyDataSetChanged();
                }
                bannerView.setVisibility(View.VISIBLE);
            } else {
                task.banners.clear();
                if (task.bannerAdapter != null) {
                    task.bannerAdapter.notifyDataSetChanged();
                }
                bannerView.setVisibility(View.GONE);
            }
        }
        if (task.banners.size() > 0) {
            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
    }
}
