/*
 * Caches one Facebook NativeBannerAd per ad position code in static maps, together with its last
 * successful load time and an in-flight flag. getmFacebookNativeAds returns the cached ad only
 * while it is valid and younger than timeOut minutes. Otherwise it starts a load through
 * getNativeads, unless one is already running, and returns null, so callers get an ad on a later
 * call after onAdLoaded. getNativeads loads only for enabled positions on resource id "2". Because
 * all state is static, every instance sees the same cache.
 */
package com.belsavan.ad.banner;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;

import java.util.HashMap;

public class NativeBannerAdUtil {
    // 按广告位代码缓存广告、上次请求时间和加载状态
    private static HashMap<String, NativeBannerAd> nativeBannerAdHashMap = new HashMap<>();
    /**
     * Written only on a successful load, so after a failure the previous time stays in place.
     */
    private static HashMap<String, Long> lastRequestTimeHashMap = new HashMap<>();
    /**
     * True while a load is outstanding. Either callback resets it.
     */
    private static HashMap<String, Boolean> isLoadAdHashMap = new HashMap<>();

    /**
     * Minutes, default 20. It is static, so setTimeOut on any instance changes the shared value.
     */
    private static int timeOut = 20;

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }


    /**
     * Returns a new object on every call. Since the state is static, that does not split the
     * cache.
     */
    public static NativeBannerAdUtil getInstance() {
        synchronized (NativeBannerAdUtil.class) {
            return new NativeBannerAdUtil();
        }
    }


    public void getNativeads(Context context, String adPositionCode) {
        if (context == null) {
            return;
        }

        AdListPositionResponse adListPositionResponse =
                ADUtil.getAdListPositionResponse(adPositionCode);
        if (adListPositionResponse == null) return;
        try {
            // 如果启用标识无效，则不做任何事情
            String enableflag = adListPositionResponse.getEnableflag();
            // Only the exact value "1" passes. Null and empty values are rejected before equals is
            // called.
            if (enableflag == null || TextUtils.equals("", enableflag) || !enableflag.equals("1")) {
                return;
            }


            // 判断请求的是哪个平台
            String resourceid = adListPositionResponse.getAdresourceid();

            if (resourceid.equals("2")) {
                // 请求facebook平台
                NativeBannerAd mFacebookNativeAd = null;
                // Reuses the same ad object per code, so a reload refreshes the cached instance
                // instead of adding another.
                if (nativeBannerAdHashMap.get(adPositionCode) == null) {
                    mFacebookNativeAd = new NativeBannerAd(context, adListPositionResponse.getAdrespositionid());
                    nativeBannerAdHashMap.put(adPositionCode, mFacebookNativeAd);
                } else {
                    mFacebookNativeAd = nativeBannerAdHashMap.get(adPositionCode);
                }

                // Set before loadAd so that a concurrent getmFacebookNativeAds does not start a
                // second load.
                isLoadAdHashMap.put(adPositionCode, true);

                mFacebookNativeAd.loadAd(
                        mFacebookNativeAd.buildLoadAdConfig()
                                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                                .withAdListener(new NativeAdListener() {
                                    @Override
                                    public void onMediaDownloaded(Ad ad) {
                                        // Native ad finished downloading all assets
                                    }

                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        // Native ad failed to load
                                        isLoadAdHashMap.put(adPositionCode, false);

                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {

                                        // Native ad is loaded and ready to be displayed
                                        isLoadAdHashMap.put(adPositionCode, false);
                                        // Stamping the time on success is what starts the timeOut
                                        // window checked in getmFacebookNativeAds.
                                        lastRequestTimeHashMap.put(adPositionCode, System.currentTimeMillis());

                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {
                                        // Native ad clicked
                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {
                                        // Native ad impression
                                    }
                                }).build()

                );

            }
        } catch (Exception e) {
        }

    }

    /**
     * The context is used only to start a load when no usable ad is cached.
     */
    public NativeBannerAd getmFacebookNativeAds(Context context, String adPositionCode) {


        NativeBannerAd mFacebookNativeAd = null;
        if (nativeBannerAdHashMap.isEmpty()) {
        } else {
            mFacebookNativeAd = nativeBannerAdHashMap.get(adPositionCode);
        }


        // A missing timestamp stays 0, which makes any cached ad look expired.
        long requestTime = 0;
        if (lastRequestTimeHashMap.isEmpty()) {

        } else if (lastRequestTimeHashMap.get(adPositionCode) == null) {

        } else {
            requestTime = lastRequestTimeHashMap.get(adPositionCode);
        }

        boolean isLoadAd = false;
        if (isLoadAdHashMap.isEmpty()) {

        } else if (isLoadAdHashMap.get(adPositionCode) == null) {

        } else {
            isLoadAd = isLoadAdHashMap.get(adPositionCode);
        }

        // With timeOut 20 the window is 1,200,000 ms. An ad loaded 19 minutes ago is returned; one
        // loaded 21 minutes ago triggers a reload.
        if (mFacebookNativeAd != null && !mFacebookNativeAd.isAdInvalidated() && (System.currentTimeMillis() - requestTime < timeOut * 60 * 1000)) {
            return mFacebookNativeAd;

        } else {
            // Both branches return null. The only difference is whether a new load starts.
            if (!isLoadAd) {
                getNativeads(context, adPositionCode);
            } else {
                return null;
            }
            return null;
        }
    }


}
