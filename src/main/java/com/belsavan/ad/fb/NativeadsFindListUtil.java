/*
 * Maintains a pool of native ads for one list placement, loaded through NativeAdsManager and
 * reported to ADManage's SaveDaBfFlowListener as "find_list". A call to getNativeads stores the
 * first position item it sees, checks that the item is enabled with resource id "2", and starts a
 * load whose listener adds ads to mFacebookNativeAds, replacing any with the same id.
 * getmFacebookNativeAds shuffles and prunes that pool and may start a reload with the stored item
 * when the pool is empty or stale. One singleton holds this state for every caller.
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

public class NativeadsFindListUtil {
	private static NativeadsFindListUtil mNativeadsUtil;
	/**
	 * Only callbacks from this manager clear isLoadAd; earlier managers' callbacks still add ads
	 * but leave the flag alone.
	 */
	private NativeAdsManager mNativeAdsManager;
	private long LastRequestTime = 0;
	/**
	 * Minutes; the refresh check turns 60 into 3,600,000 ms.
	 */
	private int timeOut = 60;
	private int NUMBER_OF_ADS = 5;
	/**
	 * Kept from the first non-null item only, so refresh reloads always use that item.
	 */
	private static AdListPositionResponse mAdItem;
	private List<NativeAd> mFacebookNativeAds = new ArrayList<>();
	/**
	 * Set once a load starts and cleared by the current manager's success or error callback.
	 */
	private boolean isLoadAd = false;

	private NativeadsFindListUtil() {
		
	}

	public static NativeadsFindListUtil getInstance() {
		if (mNativeadsUtil == null) {
            synchronized (NativeadsFindListUtil.class) {
            	if (mNativeadsUtil == null) {
            		mNativeadsUtil = new NativeadsFindListUtil();
            	}
            }
        }
		
		return mNativeadsUtil;
	}

	/**
	 * Does nothing for a null context or item, a flag other than "1", or a resource id other than
	 * "2". Ads are added only later in onAdsLoaded; exceptions here end the call without a report.
	 */
	public void getNativeads(Context mContext, AdListPositionResponse mAdItem){
		if(mContext == null || mAdItem== null){
			return;
		}

		if(NativeadsFindListUtil.mAdItem == null){
			NativeadsFindListUtil.mAdItem = mAdItem;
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
					// A load that returns nothing is reported with count "0" but leaves
					// LastRequestTime and the pool unchanged.
					if (manager.getUniqueNativeAdCount() <= 0) {
						if(ADManage.getInstance().getSaveDaBfFlowListener() != null){
							ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("find_list","0","1", "");
						}
						return;
					}
					
					int adCount = manager.getUniqueNativeAdCount();
					for (int i = 0; i < adCount; i++) {
						NativeAdBase ad = manager.nextNativeAd();
						// Replacing by id keeps one entry per ad id: loading B,D into pool B,C
						// gives C,B then C,B,D.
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

					// Updated only after a load with at least one ad, so an empty or failed load
					// leaves the pool's age as it was.
					LastRequestTime = System.currentTimeMillis();
					if(ADManage.getInstance().getSaveDaBfFlowListener() != null){
						ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("find_list", adCount+"","1", "");
					}
				}

				@Override
				public void onAdError(AdError e) {
					if (mNativeAdsManager == manager) {
						isLoadAd = false;
					}
					if(ADManage.getInstance().getSaveDaBfFlowListener() != null){
						// The remark joins the SDK's error code and message.
						ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("find_list","0","0", "error code:"+e.getErrorCode()+"error msg:"+e.getErrorMessage());
					}
				}
			});
		}catch(Exception ex){
		
		}
		
	}
	
	/**
	 * The pool is shuffled and invalidated ads are removed in place, so callers holding the
	 * returned list see it change. With isRefresh false the live list is returned at once.
	 * Otherwise a fresh non-empty pool is returned directly, and an empty or stale one yields a
	 * copy while a reload starts if none is running.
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
	 * Takes minutes, read on each refresh call.
	 */
	public void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
	}
	
}
