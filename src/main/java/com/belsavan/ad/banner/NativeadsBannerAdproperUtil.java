/*
 * Singleton that keeps a list of in-house native ad resources, fetched through the
 * NativeAdsRequestListener held by ADManage. getNativeAds shuffles the stored list and returns it.
 * With isReapet set, an empty list or one older than timeOut minutes (default 30) triggers a fresh
 * request and returns a copy. Results replace the list contents in place.
 */
package com.belsavan.ad.banner;

import android.content.Context;
import android.util.Log;

import com.belsavan.ad.ADManage;
import com.belsavan.ad.GetAdResourceResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeadsBannerAdproperUtil {
    private static NativeadsBannerAdproperUtil mNativeadsUtil;

    private long LastRequestTime = 0;
    private int timeOut = 30;
    private List<GetAdResourceResponse.AdResource> mNativeAds = new ArrayList<>();
    private boolean isLoadAd = false;

    public static NativeadsBannerAdproperUtil getInstance() {
        if (mNativeadsUtil == null) {
            synchronized (NativeadsBannerAdproperUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsBannerAdproperUtil();
                }
            }
        }
        return mNativeadsUtil;
    }


    public List<GetAdResourceResponse.AdResource> getNativeAds(boolean isReapet, Context context) {
        // Shuffling reorders the stored list itself, so callers holding the live list see the new
        // order.
        Collections.shuffle(mNativeAds);
        if (isReapet) {

            // With timeOut 30 the window is 1,800,000 ms. An empty list always counts as expired.
            if (mNativeAds.size() > 0 && System.currentTimeMillis() - LastRequestTime < timeOut * 60 * 1000) {
                // 广告未过期，直接返回保存的广告列表

                return mNativeAds;
            } else {
                // 广告过期：返回当前列表的副本，并重新请求广告
                List<GetAdResourceResponse.AdResource> result = new ArrayList<>();
                result.addAll(mNativeAds);
                if (!isLoadAd) {
                    getNativeads();
                }
                return result;
            }

        } else {
            // Returns the live list without checking its age or requesting new ads.
            return mNativeAds;
        }

    }


    // 请求自家平台的原生广告
    public void getNativeads() {

        if (ADManage.getInstance().getNativeAdsRequestListener() == null) {
            Log.e(ADManage.TAG, "没有传入NativeAdsRequestListener");
            return;
        }

        // Registered before request is called, so a result delivered during request still lands
        // here.
        ADManage.getInstance().setBannerAdsLoadListener(new BannerAdsLoadListener() {
            @Override
            public void loadADSuccess(List<GetAdResourceResponse.AdResource> result) {
                isLoadAd = false;
                // 记录请求原生广告的时间
                LastRequestTime = System.currentTimeMillis();

                // 清除之前存的列表，保存最新拿到的数据
                mNativeAds.clear();
                // Refills the same list object, so lists returned earlier without copying show the
                // new ads.
                mNativeAds.addAll(result);
            }

            @Override
            public void loadADFail() {
                isLoadAd = false;
            }
        });
        if (ADManage.getInstance().getNativeAdsRequestListener() == null) {
            Log.e(ADManage.TAG, " NativeAdsRequestListener ==null");
        }

        if (ADManage.getInstance().getNativeAdsRequestListener() != null) {
            isLoadAd = true;
            ADManage.getInstance().getNativeAdsRequestListener().request("5");
        }

    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }
}
