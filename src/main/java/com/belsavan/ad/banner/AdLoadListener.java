/*
 * Receives AppLovin MAX banner callbacks for one attempt in BannerADUtil's fallback chain, and
 * holds that attempt's position code, response, first flag and index. A successful load posts
 * ShowAdRunnable and a failed load posts LoadNextAdRunnable, both onto the activity's UI thread.
 * The other callbacks do nothing. Both posts are skipped when the activity is null or finishing.
 */
package com.belsavan.ad.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.belsavan.ad.AdListPositionResponse;

public class AdLoadListener implements MaxAdViewAdListener {
    /**
     * These values are kept only so LoadNextAdRunnable can pass them unchanged to loadNextAd.
     */
    public final String adPositionCode;
    public final AdListPositionResponse response;
    public final boolean isFirst;
    public final int index;
    public final BannerADUtil bannerADUtil;

    public AdLoadListener(BannerADUtil bannerADUtil,String adPositionCode, AdListPositionResponse response, boolean isFirst, int index) {
        this.bannerADUtil=bannerADUtil;
        this.adPositionCode = adPositionCode;
        this.response = response;
        this.isFirst = isFirst;
        this.index = index;
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Returning here leaves the placeholder and the MAX view in the container as they are once
        // the activity is gone.
        if (bannerADUtil.mContext == null || bannerADUtil.mContext.isFinishing()) {
            return;
        }
        bannerADUtil.mContext.runOnUiThread(new ShowAdRunnable(this));

    }


    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (bannerADUtil.mContext == null || bannerADUtil.mContext.isFinishing()) {
            return;
        }
        bannerADUtil.mContext.runOnUiThread(new LoadNextAdRunnable(this));
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }


}
