/*
 * Holds a singleton pool of native ads for an inner article-list placement, fed by
 * NativeAdsManager loads and reported to ADManage's SaveDaBfFlowListener under
 * "articlelist_inner". getNativeads keeps the first position item, checks that it is enabled with
 * resource id "2", and starts a load; the listener merges returned ads into mFacebookNativeAds by
 * id and stamps the load time. getmFacebookNativeAds prunes and shuffles the pool and, when asked
 * to refresh an empty or expired pool, starts another load with the kept item. isLoadAd and
 * mNativeAdsManager together keep refreshes from overlapping loads.
 */
package com.belsavan.ad.fb;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdsManager;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NativeadsHomeWorkingUtil {
	private static NativeadsHomeWorkingUtil mNativeadsUtil;
	/**
	 * Tracks the newest load; a callback whose manager differs from this one does not touch
	 * isLoadAd.
	 */
	private NativeAdsManager mNativeAdsManager;
	/**
	 * Zero until the first non-empty load, so it matters only once the pool has ads.
	 */
	private long LastRequestTime = 0;
	/**
	 * Minutes before a pool counts as stale; 60 means 3,600,000 ms.
	 */
	private int timeOut = 60;
	/**
	 * Ads asked for per load, read when each manager is built.
	 */
	private int NUMBER_OF_ADS = 5;
	/**
	 * Static and never replaced once set, so later items passed to getNativeads are validated but
	 * not kept.
	 */
	private static AdListPositionResponse mAdItem;
	private List<NativeAd> mFacebookNativeAds = new ArrayList<>();
	private boolean isLoadAd = false;

	private NativeadsHomeWorkingUtil() {
		
	}

	public static NativeadsHomeWorkingUtil getInstance() {
		if (mNativeadsUtil == null) {
            synchronized (NativeadsHomeWorkingUtil.class) {
            	if (mNativeadsUtil == null) {
            		mNativeadsUtil = new NativeadsHomeWorkingUtil();
            	}
            }
        }
		
		return mNativeadsUtil;
	}

	/**
	 * Returns early for a null context or item, a flag other than "1", or a resource id other than
	 * "2". The load runs asynchronously, and any exception in this setup is caught and dropped.
	 */
	public void getNativeads(Context mContext, AdListPositionResponse mAdItem){
		if(mContext == null || mAdItem== null){
			return;
		}

		if(NativeadsHomeWorkingUtil.mAdItem == null){
			NativeadsHomeWorkingUtil.mAdItem = mAdItem;
		}
		try{
			String enableflag = mAdItem.getEnableflag();
			if(enableflag == null || TextUtils.equals("",enableflag) || !enableflag.equals("1") || !mAdItem.getAdresourceid().equals("2")){
				return;
			}

			final NativeAdsManager manager = new NativeAdsManager(mContext, mAdItem.getAdrespositionid(), NUMBER_OF_ADS);
			mNativeAdsManager = manager;
			manager.loadAds();
			isLoadAd = true;
			mNativeAdsManager.setListener(new NativeAdsManager.Listener() {
				@Override
				public void onAdsLoaded() {
					if (mNativeAdsManager == manager) {
						isLoadAd = false;
					}
					// A zero-ad response is reported with count "0" and leaves the pool as is.
					if (manager.getUniqueNativeAdCount() <= 0) {
						if(ADManage.getInstance().getSaveDaBfFlowListener() != null){
							ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("articlelist_inner","0","1", "");
						}
						return;
					}
					
					int adCount = manager.getUniqueNativeAdCount();
					for (int i = 0; i < adCount; i++) {
						NativeAdBase ad = manager.nextNativeAd();
						// Ads are matched by id; a repeat drops the old object and appends the new
						// one, so pool A,B plus loaded B gives A,B with the newer B.
						if (mFacebookNativeAds.size() > 0) {
							boolean isExist = false;
							NativeAd removeNativeAd = null;
							for (NativeAd naBase : mFacebookNativeAds) {
								if (ad.getId().equals(naBase.getId())) {
									isExist = true;
									removeNativeAd = naBase;
									break;
								}
							}
							
							if (isExist && removeNativeAd != null) {
								mFacebookNativeAds.remove(removeNativeAd);
							}
						}
						mFacebookNativeAds.add((NativeAd) ad);
					}

					// Stamped after a non-empty load only; failed or empty loads keep the old age.
					LastRequestTime = System.currentTimeMillis();
					if(ADManage.getInstance().getSaveDaBfFlowListener() != null){
						ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("articlelist_inner", adCount+"","1", "");
					}
				}

				@Override
				public void onAdError(AdError e) {
					if (mNativeAdsManager == manager) {
						isLoadAd = false;
					}
					if(ADManage.getInstance().getSaveDaBfFlowListener() != null){
						// Reported with count "0" and "0" as the third argument, plus the SDK's
						// code and message.
						ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("articlelist_inner","0","0", "error code:"+e.getErrorCode()+"error msg:"+e.getErrorMessage());
					}
				}
			});
		}catch(Exception ex){
		
		}
		
	}
	
	/**
	 * Mutates the shared pool on every call by shuffling it and removing invalidated ads. Without
	 * a refresh request the live list is returned. When refreshing, a non-empty pool younger than
	 * timeOut minutes is returned as is; otherwise a copy is returned and, if no load is running
	 * and an item is stored, a reload begins.
	 */
	public List<NativeAd> getmFacebookNativeAds(boolean isRefresh, Context mContext) {
		Collections.shuffle(mFacebookNativeAds);
		
		for(Iterator<NativeAd> it = mFacebookNativeAds.iterator();it.hasNext();){  
			NativeAd adBase = it.next();
			if(adBase.isAdInvalidated()){
				it.remove();
			}
		} 
		
		if (!isRefresh) {
			return mFacebookNativeAds;
		}

		//上次获取的数据还未过期
		if (mFacebookNativeAds.size() > 0 && (System.currentTimeMillis() - LastRequestTime) < timeOut * 60 * 1000) {
			return mFacebookNativeAds;
		}

		List<NativeAd> data = new ArrayList<>();
		data.addAll(mFacebookNativeAds);

		if(!isLoadAd && mAdItem != null){
			getNativeads(mContext, mAdItem);
		}
		return data;
	}
	
	public void setNumberOfAds(int numberOfAds) {
		NUMBER_OF_ADS = numberOfAds;
	}

	public boolean isLoadAd(){
		return isLoadAd;
	}

	/**
	 * Minutes, used by the next refresh check.
	 */
	public void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
	}
	
}
