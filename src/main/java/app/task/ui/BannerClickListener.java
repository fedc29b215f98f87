/*
 * Handles a tap on a task-center banner. After a rapid-tap check, it hands the banner's type, jump
 * URL and extra to BannerJumper, then records the click in Analytics and Firebase Analytics.
 */
package app.task.ui;

import android.os.Bundle;
import android.view.View;

import com.jalvilia.App;
import com.jalvilia.net.response.Banner;
import com.jalvilia.util.Analytics;

import app.utils.Utils;

public class BannerClickListener implements View.OnClickListener {
    public final Banner banner;
    public final TaskBannerAdapter adapter;

    public BannerClickListener(TaskBannerAdapter taskAdapter, Banner banner) {
        adapter = taskAdapter;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        // Repeat taps on a view with the same id inside Utils's window are dropped.
        if (Utils.isRapidCallOfType(v.getId())) {
            return;
        }
        // Any exception from navigation or tracking is swallowed, so a failed tap does nothing
        // visible.
        try {
            // Navigation and the click-tracking call run only when the adapter's host has an
            // activity; the Firebase event and the page event below are sent either way.
            if (adapter.host.activity != null) {
                com.jalvilia.util.BannerJumper.jump(adapter.host.activity, this.banner.getType(), this.banner.getJumpurl(), this.banner.getExtra());
                Analytics.INSTANCE.trackClick(banner.getType(), banner.getBannerId() + "", "Task_banner");
            }
            Bundle bundle = new Bundle();
            bundle.putString("bannerId", banner.getBannerId() + "");
            // The event name embeds the banner id, so id 7 gives Task_banner_click_7.
            App.firebaseAnalytics.logEvent("Task_banner_click_" + banner.getBannerId(), bundle);
            Analytics.INSTANCE.trackPageEvent("click", "Task_banner_click_" + banner.getBannerId(), banner.getBannerId() + "", "banner");
        } catch (Exception unused) {
        }
    }
}
