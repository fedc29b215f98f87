/*
 * Runs on the UI thread after a MAX banner loads, replacing the placeholder in the container with
 * the current MAX view.
 */
package com.belsavan.ad.banner;

public class ShowAdRunnable implements Runnable {
    public final AdLoadListener listener;

    public ShowAdRunnable(AdLoadListener adLoadListener) {

        this.listener = adLoadListener;
    }

    @Override
    public void run() {
        listener.bannerADUtil.ll_ad_view.removeAllViews();
        listener.bannerADUtil.ll_ad_view.addView(listener.bannerADUtil.maxAdView);
    }
}
