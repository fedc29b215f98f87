/*
 * Stand-in for the rewarded ad of the AppLovin MAX network (the served SDK's MaxRewardedAd needs the app's SDK
 * key and the ad network, which can't be had here; the network is not rebuilt). It keeps the members the app
 * calls: one ad per ad unit id, a load answers loaded (none while that ad's video plays), isReady says so,
 * and a show reports displayed, then, once a short video's time has passed on the app's clock, the reward and
 * hidden through the listener the app set, each on the main thread as the SDK does. It shows no screen of its own.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    /** The reward of an ad unit that has none set up on the network. */
    private static final MaxReward REWARD = new MaxReward() {
        @Override
        public String getLabel() {
            return MaxReward.DEFAULT_LABEL;
        }

        @Override
        public int getAmount() {
            return MaxReward.DEFAULT_AMOUNT;
        }
    };

    /** How long a video plays, from displayed to rewarded and hidden. */
    private static final long VIDEO_MILLIS = 5_000;

    /** The ad of each ad unit id. */
    private static final Map<String, MaxRewardedAd> ADS = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private boolean loaded;
    /** The end of the video that plays, pending on the main looper until then. */
    private Runnable end;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Context context) {
        return ADS.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (end != null && main.hasCallbacks(end)) return;
        main.post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded(null);
        });
    }

    public boolean isReady() {
        return loaded;
    }

    public void showAd(String placement) {
        if (!loaded) return;
        loaded = false;
        main.post(() -> {
            if (listener != null) listener.onAdDisplayed(null);
        });
        end = () -> {
            if (listener == null) return;
            listener.onUserRewarded(null, REWARD);
            listener.onAdHidden(null);
        };
        main.postDelayed(end, VIDEO_MILLIS);
    }

    public void destroy() {
        synchronized (MaxRewardedAd.class) {
            ADS.remove(adUnitId, this);
        }
        listener = null;
        loaded = false;
    }
}
