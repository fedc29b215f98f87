/*
 * Handles a tap on one banner: unless the tap is a rapid repeat for the view's id, it opens the
 * banner's destination through BannerJumper, notifies the BannerView's listener, and logs
 * analytics for the banner at position 0. The view, banner and position are fixed when the handler
 * is built, so each banner slot gets its own instance.
 */
package app.banner;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvilia.App;
import com.jalvilia.net.response.Banner;
import com.jalvilia.util.Analytics;
import com.jalvilia.util.BannerJumper;
import com.jalvilia.widget.BannerView;

import app.utils.Utils;

public final class BannerClickHandler implements View.OnClickListener {
    public final BannerView adapter;
    public final Banner banner;
    public final int position;

    public BannerClickHandler(BannerView adapter, Banner banner, int position) {
        this.adapter = adapter;
        this.banner = banner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BannerView adapter = this.adapter;
        Banner banner = this.banner;
        int position = this.position;
        // When this check returns true, the tap is dropped entirely: no jump, callback or
        // analytics.
        if (!Utils.isRapidCallOfType(view.getId())) {
            // Any exception is logged and stops the remaining steps, so a failed jump also skips the
            // callback and analytics.
            try {
                // Without a context only the jump is skipped, while the callback and analytics
                // below still run.
                if (adapter.getContext() != null) {
                    BannerJumper.jump(adapter.getContext(), banner.getType(),
                            banner.getJumpurl(), banner.getExtra());
                }
                BannerCallback callback = adapter.listener;
                if (callback != null) {
                    callback.onBannerClick(banner);
                }
                // Only the first banner reports click analytics
                if (position == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bannerId", "" + banner.getBannerId());
                    FirebaseAnalytics analytics = App.firebaseAnalytics;
                    // For a banner id of 42, this makes the event name "Home_banner_click_42", and
                    // the bundle's bannerId is "42".
                    String event = "Home_banner_click_" + banner.getBannerId();
                    analytics.logEvent(event, bundle);
                    // The same event name and id are also sent to the app's own Analytics tracker,
                    // with the strings "click" and "banner".
                    Analytics.INSTANCE.trackPageEvent("click", "Home_banner_click_" + banner.getBannerId(),
                            "" + banner.getBannerId(), "banner");
                }
            } catch (Exception e) {
                Log.e("BannerClickHandler", "Banner click handling failed", e);
            }
        }
    }
}
