/*
 * Keeps a pool of Facebook native ads for the topic_discuss_list position. getNativeads builds a
 * NativeAdsManager and loads a batch. The listener folds each loaded ad into mFacebookNativeAds,
 * replacing any older ad with the same id, then records LastRequestTime and reports to ADManage's
 * listener. getmFacebookNativeAds shuffles the pool and removes invalidated ads. Once the pool is
 * empty or past the timeOut window, it returns a copy and starts a reload with the first stored
 * configuration. isLoadAd blocks a second reload while one is pending.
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
public class NativeadsTopicInfoUtil {

    private static NativeadsTopicInfoUtil mNativeadsUtil = null;
    /**
     * Static; only the first non-null config passed to getNativeads is kept, and every automatic
     * reload uses it.
     */
    private static AdListPositionResponse mAdItem;
    /**
     * Zero means no successful load yet, which makes the first fetch treat the pool as stale.
     */
    private long LastRequestTime = 0;
    private int timeOut = 60; //拉取间隔 60分钟
    /**
     * Tracks the newest manager so a late callback from an older one cannot clear isLoadAd.
     */
    private NativeAdsManager      mNativeAdsManager;
    /**
     * Used when constructing a manager; setNumberOfAds changes only later requests.
     */
    private int                   NUMBER_OF_ADS         = 5; //广告数量
    private List<NativeAd> mFacebookNativeAds = new ArrayList<>();  // 用来装 facebook 原生广告
    /**
     * Set after loadAds is called and cleared by the current manager's callback.
     */
    private boolean isLoadAd = false;

    private NativeadsTopicInfoUtil() {
    }

    public static NativeadsTopicInfoUtil getInstance() {
        if (mNativeadsUtil == null) {
            synchronized (NativeadsTopicInfoUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsTopicInfoUtil();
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
        // A later config is used for this request only and is not stored.
        if(this.mAdItem==null){
            this.mAdItem = mAdItem;
        }
        try{
            String enableflag=mAdItem.getEnableflag();
            // Only the exact flag "1" continues; a null, empty or other flag returns before any
            // load starts.
            if(enableflag==null ||(TextUtils.equals("",enableflag)||!enableflag.equals("1"))){
                return;
            }
            // Only resource id "2" loads here; a null id throws and is swallowed by the catch
            // below.
            if(!mAdItem.getAdresourceid().equals("2")){
                return;
            }
            final NativeAdsManager manager = new NativeAdsManager(c, mAdItem.getAdrespositionid(), NUMBER_OF_ADS);
            mNativeAdsManager = manager;
            mNativeAdsManager.loadAds();
            isLoadAd = true;
            mNativeAdsManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdError(AdError adError) {
                    // A callback from a replaced manager leaves the flag set, because a newer load
                    // is still running.
                    if (mNativeAdsManager == manager) {
                        isLoadAd = false;
                    }
                    if(ADManage.getInstance().getSaveDaBfFlowListener()!=null){
                        ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("topic_discuss_list", "0", "0", "error code:"+adError.getErrorCode()+"error msg:"+adError.getErrorMessage());
                    }
                }

                @Override
                public void onAdsLoaded() {
                    if (mNativeAdsManager == manager) {
                        isLoadAd = false;
                    }
                    // A zero-count load reports count "0" with status "1" and leaves
                    // LastRequestTime unchanged, so the pool still counts as stale.
                    if (manager.getUniqueNativeAdCount() <= 0) {
                        if(ADManage.getInstance().getSaveDaBfFlowListener()!=null){
                            ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("topic_discuss_list", "0", "1", "");
                        }
                        return;
                    }
                    // 获取广告个数
                    int adNumber = manager.getUniqueNativeAdCount();

                    // Replaces any ad with the same id: pool [X, Y] plus loaded [Y, Z] gives [X,
                    // Y, Z], where Y is the newly loaded object.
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
                    // Only a non-empty load resets the timeOut window.
                    LastRequestTime = System.currentTimeMillis();
                    if(ADManage.getInstance().getSaveDaBfFlowListener()!=null){
                        ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("topic_discuss_list", adNumber + "", "1", "");
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    public List<NativeAd> getmFacebookNativeAds(boolean isOpenLastRequestTime, Context c) {
        // The in-place shuffle also reorders the list that earlier callers got in the fresh case.
        Collections.shuffle(mFacebookNativeAds);
        for (Iterator iterator = mFacebookNativeAds.iterator(); iterator.hasNext(); ) {
            NativeAd nativeAd = (NativeAd) iterator.next();
            // Dropping invalidated ads first means a pool of only stale ads counts as empty and
            // triggers a reload.
            if (nativeAd.isAdInvalidated()) {
                iterator.remove();
            }
        }
        if(isOpenLastRequestTime){
            // With timeOut 60 the window is 3,600,000 ms; inside it, a non-empty pool is returned
            // as the live list.
            if(mFacebookNativeAds.size()>0&& System.currentTimeMillis() - LastRequestTime < timeOut * 60 * 1000){
                return mFacebookNativeAds;
            } else {
                // Returns a snapshot of what is on hand now, possibly empty; reloaded ads land in
                // the pool later.
                List<NativeAd> newDatas = new ArrayList<>();
                newDatas.addAll(mFacebookNativeAds);
                // No reload starts while one is pending or before any config has been stored.
                if(!isLoadAd&&mAdItem!=null){
                    getNativeads(c, mAdItem);
                }
                return newDatas;
            }
        } else {
            // No time check or reload happens on this path; callers get the live list.
            return mFacebookNativeAds;
        }
    }

    /**
     * 设置数据拉取间隔 单位分钟
     */
    public void setTimeOut(int timeOut){
        // Minutes; converted to milliseconds at fetch time.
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
