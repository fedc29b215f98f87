/*
 * Reacts to a tap on the ad video view: when that view sits inside a ReadActivity, it sets the
 * shared static ReadActivity.adCountdownState to 3 and posts a "read_collect_card" labeled event
 * on the "rewardevent" registry channel.
 */
package app.page.callback;

import app.registry.NamedRegistry;

import android.view.View;

import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.view.AdVideoView;

import app.model3.Events;

public class AdVideoClickListener implements View.OnClickListener {
    public final AdVideoView adView;

    public AdVideoClickListener(AdVideoView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        // Any exception from the context check, state change or post is printed and swallowed, so
        // a tap never crashes the caller.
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
