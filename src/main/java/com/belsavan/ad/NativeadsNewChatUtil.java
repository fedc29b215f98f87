/*
 * Keeps a pool of Facebook native ads for the review_new_list position. getNativeads starts a
 * NativeAdsManager load. Its listener merges the loaded ads into mFacebookNativeAds, replacing any
 * ad with the same id, stamps LastRequestTime and reports the outcome through ADManage's listener.
 * getmFacebookNativeAds shuffles the pool and drops invalidated ads. When the pool is empty or
 * older than timeOut minutes, it starts a new load with the stored configuration and returns a
 * copy. isLoadAd stops a refresh while a load is in flight.
 */
package com.belsavan.ad;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 广告配置 多条数据拉取工具类
 */
public class NativeadsNewChatUtil {

    private static NativeadsNewChatUtil mNativeadsUtil = null;
    /**
     * Static and set only by the first non-null config passed in; every later refresh from
     * getmFacebookNativeAds reuses that first config.
     */
    private static AdListPositionResponse mAdItem;
    /**
     * Zero means nothing has loaded yet, so the first staleness check always fails and triggers a
     * load.
     */
    private long LastRequestTime = 0;
    private int timeOut = 60; //拉取间隔 60分钟
    /**
     * Holds the newest manager; callbacks compare against it so only the latest load clears
     * isLoadAd.
     */
    private NativeAdsManager      mNativeAdsManager;
    /**
     * Read only when a manager is built, so setNumberOfAds affects the next request only.
     */
    private int                   NUMBER_OF_ADS         = 5; //广告数量
    private List<NativeAd> mFacebookNativeAds = new ArrayList<>();  // 用来装 facebook 原生广告
    private boolean isLoadAd = false;

    private NativeadsNewChatUtil() {
    }

    public static NativeadsNewChatUtil getInstance() {
        if (mNativeadsUtil == null) {
            synchronized (NativeadsNewChatUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsNewChatUtil();
                }
            }
        }
        return mNativeadsUtil;
    }

    /**
     * 请求 facebook 原生广告
     */
    public void getNativeads(Context c, AdListPositionResponse mAdItem) {
        if(c==null||mAdItem==null){
            return;
        }
        // The first config wins; this call still requests with its own argument.
        if(this.mAdItem==null){
            this.mAdItem = mAdItem;
        }
        try{
        String enableflag=mAdItem.getEnableflag();
        // Requires the exact flag "1"; any other value leaves the pool and isLoadAd untouched.
        if(enableflag==null ||(TextUtils.equals("",enableflag)||!enableflag.equals("1"))){
            return;
        }
            if(!mAdItem.getAdresourceid().equals("2")){
                return;
            }
            // An exception in setup, such as a null resource id, is caught below and ends this
            // request without reporting.
            final NativeAdsManager manager = new NativeAdsManager(c, mAdItem.getAdrespositionid(), NUMBER_OF_ADS);
            mNativeAdsManager = manager;
            manager.loadAds();
            isLoadAd = true;
            mNativeAdsManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdError(AdError adError) {
                    // A callback from a replaced manager leaves the flag alone, because a newer
                    // load is still pending.
                    if (mNativeAdsManager == manager) {
                        isLoadAd = false;
                    }
                    if(ADManage.getInstance().getSaveDaBfFlowListener()!=null){
                        ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("review_new_list", "0", "0", "error code:"+adError.getErrorCode()+"error msg:"+adError.getErrorMessage());
                    }
                }

                @Override
                public void onAdsLoaded() {
                    if (mNativeAdsManager == manager) {
                        isLoadAd = false;
                    }
                    // An empty result is reported with a count of "0" and status "1", but
                    // LastRequestTime stays old, so the next fetch tries again.
                    if (manager.getUniqueNativeAdCount() <= 0) {
                        if(ADManage.getInstance().getSaveDaBfFlowListener()!=null){
                            ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("review_new_list", "0", "1", "");
                        }
                        return;
                    }

                    // 获取广告个数
                    int adNumber = manager.getUniqueNativeAdCount();

                    // Same-id ads are swapped for the fresh copy: pool [A, B] plus loaded [B, C]
                    // becomes [A, B, C]. Ads with other ids stay until they are invalidated.
                    for (int i = 0; i < adNumber; i++) {
                        NativeAd ad = manager.nextNativeAd();
                        if(mFacebookNativeAds.size()>0){
                            boolean isSameId = false;
                            NativeAd same = null;
                            for (NativeAd nativead : mFacebookNativeAds
                                    ) {
                                if(ad.getId().equals(nativead.getId())){
                                    same = nativead;
                                    isSameId = true;
                                    break;
                                }
                            }
                            if(isSameId&&same!=null){
                                mFacebookNativeAds.remove(same);
                            }
                        }
                        mFacebookNativeAds.add(ad);
                    }
                    // Stamped only after a non-empty load; this restarts the timeOut window.
                    LastRequestTime = System.currentTimeMillis();
                    if(ADManage.getInstance().getSaveDaBfFlowListener()!=null){
                        ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("review_new_list", adNumber + "", "1", "");
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    public List<NativeAd> getmFacebookNativeAds(boolean isOpenLastRequestTime, Context c) {
        // Shuffles in place, so each fetch sees a new order and the live list is reordered for
        // everyone who holds it.
        Collections.shuffle(mFacebookNativeAds);
        for (Iterator iterator = mFacebookNativeAds.iterator(); iterator.hasNext(); ) {
            NativeAd nativeAd = (NativeAd) iterator.next();
            if (nativeAd.isAdInvalidated()) {
                iterator.remove();
            }
        }
        if(isOpenLastRequestTime){
            // The default 60 minutes is 60 × 60 × 1000 = 3,600,000 ms. A fresh, non-empty pool
            // returns the live list itself.
            if(mFacebookNativeAds.size()>0&& System.currentTimeMillis() - LastRequestTime < timeOut * 60 * 1000){
                return mFacebookNativeAds;
            } else {
                // The copy holds the current, possibly empty, pool; ads from the reload arrive
                // later through the listener.
                List<NativeAd> newDatas = new ArrayList<>();
                newDatas.addAll(mFacebookNativeAds);
                if(!isLoadAd&&mAdItem!=null){
                    getNativeads(c, mAdItem);
                }
                return newDatas;
            }
        } else {
            // Without the time check, nothing is reloaded and the live list is returned.
            return mFacebookNativeAds;
        }
    }

    /**
     * 设置数据拉取间隔 单位分钟
     */
    public void setTimeOut(int timeOut){
        // In minutes; getmFacebookNativeAds multiplies it by 60 000 to compare with elapsed
        // milliseconds.
        this.timeOut = timeOut;
    }

    /**
     * 设置广告拉取数量
     */
    public void setNumberOfAds(int number){
        this.NUMBER_OF_ADS = number;
    }

    public boolean isLoadAd() {
        return isLoadAd;
    }
}
