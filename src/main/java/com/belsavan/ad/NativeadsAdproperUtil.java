/*
 * Keeps a lazily created, shared cache of native ad creatives and refreshes it through ADManage
 * once it is older than timeOut minutes, 30 by default. getNativeads installs a load listener in
 * ADManage and then calls the host's request listener with "2". The listener fills the cache
 * later, so a fetch's result reaches only later getNativeAds calls. isLoadAd and LastRequestTime
 * together stop a second fetch from starting while one is pending or the cache is still fresh.
 */
package com.belsavan.ad;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeadsAdproperUtil {
    private static NativeadsAdproperUtil mNativeadsUtil;
    private long LastRequestTime = 0;
    private int timeOut = 30;
    private List<GetAdResourceResponse.AdResource> mNativeAds = new ArrayList<>();

    /**
     * Creates the instance on the first call and takes the lock only while it is still null.
     */
    public static NativeadsAdproperUtil getInstance() {

        if (mNativeadsUtil == null) {
            synchronized (NativeadsAdproperUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsAdproperUtil();
                }
            }
        }
        return mNativeadsUtil;
    }

    private boolean isLoadAd = false;

    /**
     * Shuffles the cache in place on every call. With timeOut false, the live list is returned and
     * no refresh starts. With timeOut true, a fresh non-empty cache is returned as is. Otherwise a
     * copy of the current, possibly empty, contents comes back while a refresh starts.
     */
    public List<GetAdResourceResponse.AdResource> getNativeAds(boolean timeOut, Context context) {
        Collections.shuffle(mNativeAds);



            // The freshness window is timeOut × 60 × 1000 ms in int arithmetic. The default of 30
            // gives 1,800,000 ms, and values above 35,791 overflow.
            if(timeOut){

                //缓存未过期时直接返回
                if (mNativeAds.size() > 0
                        && System.currentTimeMillis() - LastRequestTime < this.timeOut * 60 * 1000) {
                    return mNativeAds;
                }

                List<GetAdResourceResponse.AdResource> mNativeAdspuNativeAdModelApps = new ArrayList<>();
                mNativeAdspuNativeAdModelApps.addAll(mNativeAds);
                if (!isLoadAd) {
                    getNativeads(context);
                }

                return mNativeAdspuNativeAdModelApps;
            }else{
                return   mNativeAds;
            }

    }

    public void getNativeads(Context context) {

        // The context is only null-checked here.
        if (context == null) {
            return;
        }

        //加载广告倒计时未到
        if (mNativeAds.size() > 0
                && System.currentTimeMillis() - LastRequestTime < timeOut * 60 * 1000) {
            return;
        }

        if (isLoadAd) {
            return;
        }


        // LastRequestTime is also stamped when the request starts. After a failed fetch with a
        // non-empty cache, the next try therefore waits a full window; with an empty cache it may
        // retry at once.
        isLoadAd = true;
        LastRequestTime = System.currentTimeMillis();
        ADManage.getInstance().setNativeAdsLoadListener(new NativeAdsLoadListener() {
            @Override
            public void loadADSuccess(List<GetAdResourceResponse.AdResource> nativeAdsList) {

                isLoadAd = false;
                LastRequestTime = System.currentTimeMillis();
                mNativeAds.clear();
                // Success replaces the whole cache, and nativeAdsList must not be null.
                mNativeAds.addAll(nativeAdsList);

            }

            @Override
            public void loadADFail() {
                isLoadAd = false;

            }
        });

        if (ADManage.getInstance().getNativeAdsRequestListener() == null) {

            Log.e(ADManage.TAG, "NativeAdsRequestListener ==null");
            // Clearing the flag lets a later call try again once a request listener is registered.
            isLoadAd = false;
        }

        if (ADManage.getInstance().getNativeAdsRequestListener() != null) {
            ADManage.getInstance().getNativeAdsRequestListener().request("2");
        }
    }

    /**
     * The value is in minutes and only affects checks made after this call.
     */
    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }
}
