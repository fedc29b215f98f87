/*
 * Stand-in for the rewarded ad of the AppLovin MAX network (the served SDK's MaxRewardedAd needs the app's SDK
 * key and the ad network, which can't be had here; the network is not rebuilt). It keeps the members the app
 * calls: a load answers loaded, isReady says so, and a show reports displayed, then, once a short video's
 * time has passed on the app's clock, the reward and hidden through the listener the app set, each on the main
 * thread as the SDK does. It shows no screen of its own.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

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

    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxRewardedAdListener listener;
    private boolean loaded;

    private MaxRewardedAd() {
    }

    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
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
            if (listener == null) return;
            listener.onAdDisplayed(null);
            main.postDelayed(() -> {
                if (listener == null) return;
                listener.onUserRewarded(null, REWARD);
                listener.onAdHidden(null);
            }, VIDEO_MILLIS);
        });
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }
}
