/*
 * Logs a banner impression to Firebase Analytics and the app's page-event tracker whenever the
 * exposure library calls show().
 */
package app.task.ui;

import android.os.Bundle;

import app.banner.ExposureCallback;
import com.jalvilia.App;
import com.jalvilia.adapter.BannerImageHolder;
import com.jalvilia.net.response.Banner;
import com.jalvilia.util.Analytics;
import app.utils.Utils;

public class BannerShowCallback implements ExposureCallback {
    public final BannerImageHolder holder;
    public final Banner banner;

    public BannerShowCallback(TaskBannerAdapter adapter, BannerImageHolder bannerImageHolder, Banner banner) {
        this.holder = bannerImageHolder;
        this.banner = banner;
    }

    @Override
    public void show() {
        // Throttled per exposure layout view id over 1000 ms, so repeated show() calls within a
        // second send nothing. The banner id goes into both the event name and the bundle value.
        if (!Utils.isRapidCall(this.holder.exposureLayout.getId(), 1000L)) {
            Bundle bundle = new Bundle();
            bundle.putString("bannerId", this.banner.getBannerId() + "");
            App.firebaseAnalytics.logEvent("Task_banner_show_" + this.banner.getBannerId(), bundle);
            Analytics.INSTANCE.trackPageEvent("show", "Task_banner_show_" + this.banner.getBannerId(), this.banner.getBannerId() + "", "banner");
        }
    }
}
