/*
 * Reports a banner impression when the exposure callback fires, skipping repeats throttled per
 * exposure view, and sends one event name to both Firebase Analytics and the app's Analytics
 * tracker.
 */
package com.jalvilia.widget;

import app.banner.ExposureCallback;

import app.utils.Utils;

import android.os.Bundle;

import com.jalvilia.App;
import com.jalvilia.adapter.BannerImageHolder;
import com.jalvilia.net.response.Banner;
import com.jalvilia.util.Analytics;

public class BannerExposureTracker implements ExposureCallback {

    public final BannerView owner;
    /**
     * Values 0 and 1 choose the event prefix; any other position reports nothing.
     */
    public final int position;
    public final BannerImageHolder holder;
    public final Banner banner;

    public BannerExposureTracker(BannerView owner, int position, BannerImageHolder holder, Banner banner) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
        this.banner = banner;
    }

    @Override
    public void show() {
        if (Utils.isRapidCall(holder.exposureLayout.getId(), 1000L)) {
            return; // 同一个view 1 秒内不重复上报
        }
        if (position == 0) {
            Bundle bundle = new Bundle();
            // Banner id 42 gives the event "Home_banner_show_42", with the bundle key bannerId set
            // to "42".
            bundle.putString("bannerId", "" + banner.getBannerId());
            App.firebaseAnalytics.logEvent("Home_banner_show_" + banner.getBannerId(), bundle);
            Analytics.INSTANCE.trackPageEvent("show", "Home_banner_show_" + banner.getBannerId(), banner.getBannerId() + "", "banner");
        } else if (position == 1) {
            // Only position 1 checks the owner's enabled flag; position 0 reports regardless of
            // it.
            if (!owner.enabled)
                return;
            Bundle bundle = new Bundle();
            bundle.putString("bannerId", "" + banner.getBannerId());
            App.firebaseAnalytics.logEvent("Dis_banner_show_" + banner.getBannerId(), bundle);
            Analytics.INSTANCE.trackPageEvent("show", "Dis_banner_show_" + banner.getBannerId(), banner.getBannerId() + "", "banner");
        }
    }
}
