/*
 * Fills a LinearLayout with one banner, picking the ad network from the resource id of an
 * AdListPositionResponse and falling back through that response's item list when a network fails.
 * Each attempt clears the container, shows a 50dp loading image, then starts a Facebook, in-house
 * or AppLovin MAX load. Success swaps the placeholder for the ad; failure calls loadNextAd, which
 * loads the next item or collapses the container. initBannerAd must come first, because loadNextAd
 * reads the list it stores. onDestroy releases the network views and drops the container.
 */
package com.belsavan.ad.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.ScreenUtils;
import com.belsavan.ad.views.ResizableImageView;
import com.belsavan.easyad.R;

public class BannerADUtil {
    // AppLovin MAX 的广告平台id
    private final String applovinMaxString = "10";

    /**
     * Package-private so that AdLoadListener can null-check it and post runnables to its UI
     * thread.
     */
    Activity mContext;

    LinearLayout ll_ad_view;

    /**
     * Adds 15 px of top and bottom padding whenever a banner or placeholder is shown. It defaults
     * to true for the two-argument constructor.
     */
    private boolean hasPadding = true;

    public BannerADUtil(Activity activity, LinearLayout layout, boolean hasPadding) {
        mContext = activity;
        this.ll_ad_view = layout;
        this.hasPadding = hasPadding;
    }

    public BannerADUtil(Activity activity, LinearLayout layout) {
        mContext = activity;
        this.ll_ad_view = layout;
    }

    private AdView adViewFacebook;

    /**
     * Holds only the latest MAX view. ShowAdRunnable reads it to put the loaded banner on screen.
     */
    MaxAdView maxAdView;
    /**
     * The fallback list source. loadNextAd reads items from here rather than from the response
     * passed to it.
     */
    private AdListPositionResponse mAdListPositionResponse;

    /**
     * Starts the chain at index 0 with isFirst true. Any exception thrown during setup is
     * swallowed here.
     */
    public void initBannerAd(final String adPositionCode, AdListPositionResponse adListPositionResponse) {
        this.mAdListPositionResponse = adListPositionResponse;
        try {
            loadBannerAd(adPositionCode, adListPositionResponse, true, 0);
        } catch (Exception e) {
        }


    }


    public void loadBannerAd(final String adPositionCode, final AdListPositionResponse adListPositionResponse, final boolean isFirst, final int index) {
        if (adListPositionResponse == null || adPositionCode == null) {
            return;
        }
        try {

            ll_ad_view.removeAllViews();
            final ResizableImageView imageView = new ResizableImageView(mContext);
            imageView.setImageResource(com.belsavan.easyad.R.drawable.ad_loading);
            // The placeholder is 50dp tall, converted to pixels for this screen.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(mContext, 50)));
            switch (adListPositionResponse.getAdresourceid()) {
                // These resource ids leave the container empty with its padding unchanged, and no
                // fallback is tried.
                case "1":
                case "4":
                case "5":
                    // 这些平台不在此处加载banner
                    break;
                case "2":
                    // facebook
                    AdView adViewFacebook = new AdView(mContext, adListPositionResponse.getAdrespositionid(), AdSize.BANNER_HEIGHT_50);
                    // The local variable shadows the field. Storing it lets onAdLoaded and
                    // onDestroy reach the same view.
                    this.adViewFacebook = adViewFacebook;
                    ll_ad_view.addView(imageView);
                    ll_ad_view.setPadding(0, hasPadding ? 15 : 0, 0, hasPadding ? 15 : 0);
                    AdListener adListenerFacebook = new AdListener() {
                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // A Facebook error moves on to the next item in the list.
                            loadNextAd(adPositionCode, adListPositionResponse, isFirst, index);

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Replaces the placeholder with the loaded Facebook view.
                            ll_ad_view.removeAllViews();
                            ll_ad_view.addView(BannerADUtil.this.adViewFacebook);
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    };

                    // Request an ad
                    adViewFacebook.buildLoadAdConfig().withAdListener(adListenerFacebook);
                    adViewFacebook.loadAd();

                    break;
                case "6":
                    ll_ad_view.addView(imageView);
                    ll_ad_view.setPadding(0, hasPadding ? 15 : 0, 0, hasPadding ? 15 : 0);
                    // With no in-house request hook registered, this item counts as failed and the
                    // chain moves on.
                    if (ADManage.getInstance().getBannerMyselfPlatformRequestListener() == null) {
                        Log.e(ADManage.TAG, "没有传入BannerMyselfPlatformRequestListener");
                        loadNextAd(adPositionCode, adListPositionResponse, isFirst, index);
                    } else {
                        // The load listener is registered before request is called, so a result
                        // delivered during request still arrives here.
                        ADManage.getInstance().setBannerMyselfPlatformLoadListener(new BannerMyselfPlatformLoadListener() {
                            @Override
                            public void loadADSuccess(String imgeUrl) {
                                // Glide loads the image into the placeholder view and shows the
                                // loading drawable while fetching and on error.
                                Glide.with(mContext).asBitmap().load(imgeUrl).dontAnimate().error(R.drawable.ad_loading).placeholder(R.drawable.ad_loading).into(imageView);
                            }

                            @Override
                            public void loadADFail() {
                                loadNextAd(adPositionCode, adListPositionResponse, isFirst, index);
                            }

                            @Override
                            public void click(View.OnClickListener onClickListener) {
                                if (onClickListener != null) {
                                    // A null click listener leaves any earlier one on the image in
                                    // place.
                                    imageView.setOnClickListener(onClickListener);
                                }
                            }


                        });
                        ADManage.getInstance().getBannerMyselfPlatformRequestListener().request("");
                    }
                    break;
                case applovinMaxString:
                    ll_ad_view.addView(imageView);
                    ll_ad_view.setPadding(0, hasPadding ? 15 : 0, 0, hasPadding ? 15 : 0);
                    AdLoadListener adLoadListenerApplovin = new AdLoadListener(BannerADUtil.this, adPositionCode, adListPositionResponse, isFirst, index);
                    String applovinBannerId = adListPositionResponse.getAdrespositionid();
                    // Destroys the previous MAX view before a retry or a new init replaces it, so
                    // only one stays live.
                    if (this.maxAdView != null) {
                        this.maxAdView.destroy();
                    }
                    MaxAdView maxAdViewApplovin = new MaxAdView(applovinBannerId, mContext.getApplicationContext());
                    this.maxAdView = maxAdViewApplovin;
                    maxAdViewApplovin.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContext.getResources().getDimensionPixelSize(com.belsavan.easyad.R.dimen.banner_height)));
                    // The MAX view sits below the placeholder until ShowAdRunnable clears the
                    // container. The listener is set before loadAd so every callback reaches
                    // AdLoadListener.
                    ll_ad_view.addView(maxAdViewApplovin);
                    maxAdViewApplovin.setListener(adLoadListenerApplovin);
                    maxAdViewApplovin.loadAd();
                    break;
                // An unknown resource id collapses the banner area with no padding.
                default:
                    ll_ad_view.removeAllViews();
                    ll_ad_view.setPadding(0, 0, 0, 0);

            }

        } catch (Exception e) {
        }
    }

    /**
     * Example with three items: init fails on R, calling loadNextAd(code, R, true, 0). Since 3 >
     * 0, it loads item 0 with isFirst false. Item 0 fails and 3 > 1, so it loads item 1. Item 1
     * fails and 3 > 2, so it loads item 2. Item 2 fails, and since 3 > 3 is false, the container
     * is cleared.
     */
    final void loadNextAd(String adPositionCode, AdListPositionResponse adListPositionResponse, boolean isFirst, int index) {
        if (mAdListPositionResponse != null && mAdListPositionResponse.getItem() != null && ((isFirst && mAdListPositionResponse.getItem().size() > index) || (!isFirst && mAdListPositionResponse.getItem().size() > index + 1))) {
            // 列表中还有可加载的广告
            if (mAdListPositionResponse.getItem().get(index).getAdpositioncode().equals(adPositionCode)) {
                // 当前位置的广告位与传入的广告位一致时，才加载列表中的下一个
                loadBannerAd(adPositionCode, mAdListPositionResponse.getItem().get(isFirst ? index : index + 1), false, isFirst ? index : index + 1);
            } else {
                ll_ad_view.removeAllViews();
                ll_ad_view.setPadding(0, 0, 0, 0);
            }
        } else {
            // Nothing left to try, so the banner area collapses.
            ll_ad_view.removeAllViews();
            ll_ad_view.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * After this call the container reference is null, so this object should not be reused.
     */
    public void onDestroy() {
        // 销毁facebook广告
        if (adViewFacebook != null) {
            adViewFacebook.destroy();
        }
        // 销毁MAX广告
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView.removeAllViews();
            // Nulling the field makes setAutoRefreshEnabled do nothing once the view is destroyed.
            maxAdView = null;
        }

        if (ll_ad_view != null) {
            ll_ad_view.removeAllViews();
            ll_ad_view = null;
        }
    }

    /**
     * 开启或停止banner自动刷新
     *
     * @param isAutoRefreshEnabled 是否自动刷新
     */
    public void setAutoRefreshEnabled(boolean isAutoRefreshEnabled) {
        // Only a MAX banner is affected. With no MAX view created yet or after onDestroy, the call
        // does nothing.
        if (maxAdView != null) {
            if (isAutoRefreshEnabled) {
                maxAdView.startAutoRefresh();
            } else {
                maxAdView.stopAutoRefresh();
            }
        }
    }
}
