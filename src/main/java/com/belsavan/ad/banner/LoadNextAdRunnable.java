/*
 * Runs on the UI thread after a MAX failure, passing the failed attempt's stored values unchanged
 * to loadNextAd.
 */
package com.belsavan.ad.banner;

public class LoadNextAdRunnable  implements Runnable {
    public final AdLoadListener listener;

    public LoadNextAdRunnable(AdLoadListener adLoadListener) {
        this.listener = adLoadListener;
    }

    @Override
    public void run() {
        listener.bannerADUtil.loadNextAd(listener.adPositionCode,listener.response,listener.isFirst,listener.index);
    }
}
