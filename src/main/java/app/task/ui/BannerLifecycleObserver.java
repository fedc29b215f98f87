/*
 * Ties a banner carousel to a lifecycle: ON_START starts it, ON_STOP stops it, ON_DESTROY destroys
 * it, and any other event is ignored.
 */
package app.task.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.youth.banner.Banner;

public final class BannerLifecycleObserver implements LifecycleEventObserver {
    public final Banner banner;

    public BannerLifecycleObserver(Banner banner) {
        this.banner = banner;
    }
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // The banner is checked for null on each event, so a null banner makes every event a
            // no-op.
            if(event == Lifecycle.Event.ON_DESTROY) {
                if (banner != null) {
                    banner.destroy();
                }
            }
            if(event == Lifecycle.Event.ON_START) {
                if (banner != null) {
                    banner.start();
                }
            }
            if(event == Lifecycle.Event.ON_STOP) {
                if (banner != null) {
                    banner.stop();
                }
            }
    }
}
