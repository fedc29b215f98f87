/*
 * Handles a tap on the horizontal ad video view: if the view's context is a ReadActivity, it sets
 * ReadActivity.adCountdownState to 3 and posts a "read_collect_card" event to the "rewardevent"
 * registry entry.
 */
package app.page.callback;

import app.registry.NamedRegistry;

import android.view.View;

import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.view.HorizontalAdVideoView;

import app.model3.Events;

public class HorizontalAdClickListener implements View.OnClickListener {
    public final HorizontalAdVideoView adView;

    public HorizontalAdClickListener(HorizontalAdVideoView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        // Any failure here is printed and swallowed, so the tap handler itself never throws.
        try {
            if (this.adView.getContext() instanceof ReadActivity) {
                ReadActivity.adCountdownState = 3;
                NamedRegistry.getOrCreateAny("rewardevent").post(new Events.LabeledValue("read_collect_card"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
