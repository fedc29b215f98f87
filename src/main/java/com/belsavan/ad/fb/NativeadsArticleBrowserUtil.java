/*
 * Keeps a shared pool of native ads for one placement, filled through the Facebook Audience
 * Network NativeAdsManager and reported to ADManage's SaveDaBfFlowListener under
 * "articledetail_recommend". getNativeads validates a position item, starts a load of
 * NUMBER_OF_ADS ads, and its listener merges returned ads into mFacebookNativeAds by id.
 * getmFacebookNativeAds gives that pool to callers, pruning invalidated ads and starting a new
 * load when the pool is empty or older than timeOut minutes. The singleton's pool, load flag and
 * first position item are shared by all callers.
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

public class NativeadsArticleBrowserUtil {
	private static NativeadsArticleBrowserUtil mNativeadsUtil;
	/**
	 * Latest manager; callbacks compare against it so that only the newest load clears isLoadAd.
	 */
	private NativeAdsManager mNativeAdsManager;
	/**
	 * Set only after a load returns ads; it stays 0 until then.
	 */
	private long LastRequestTime = 0;
	/**
	 * Pool lifetime in minutes; 60 becomes 3,600,000 ms in the staleness check.
	 */
	private int timeOut = 60;
	private int NUMBER_OF_ADS = 5;
	/**
	 * Static and set only from the first non-null item passed in; later items never replace it,
	 * and reloads reuse it.
	 */
	private static AdListPositionResponse mAdItem;
	private List<NativeAd> mFacebookNativeAds = new ArrayList<>();
	/**
	 * True from the start of a load until the current manager's callback fires; refresh will not
	 * start a second load meanwhile.
	 */
	private boolean isLoadAd = false;

	private NativeadsArticleBrowserUtil() {
		
	}

	public static NativeadsArticleBrowserUtil getInstance() {
		if (mNativeadsUtil == null) {
            synchronized (NativeadsArticleBrowserUtil.class) {
            	if (mNativeadsUtil == null) {
            		mNativeadsUtil = new NativeadsArticleBrowserUtil();
            	}
            }
        }
		
		return mNativeadsUtil;
	}

	/**
	 * Returns quietly for a null context or item, and for an item whose enable flag is not "1" or
	 * whose resource id is not "2". Results arrive later through the listener, so the pool is
	 * unchanged when this returns; an exception in these steps is caught and the call just ends.
	 */
	public void getNativeads(Context mContext, AdListPositionResponse mAdItem){
		if(mContext == null || mAdItem== null){
			return;
		}

		if(NativeadsArticleBrowserUtil.mAdItem == null){
			NativeadsArticleBrowserUtil.mAdItem = mAdItem;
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
					// A callback from an older manager leaves the flag alone, since a newer load
					// may still be running.
					if (mNativeAdsManager == manager) {
						isLoadAd = false;
					}
					// An empty response is still reported, with a count of "0" and "1" as the
					// third argument.
					if (manager.getUniqueNativeAdCount() <= 0) {
						if(ADManage.getInstance().getSaveDaBfFlowListener() != null){
							ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("articledetail_recommend","0","1", "");
						}
						return;
					}
					
					int adCount = manager.getUniqueNativeAdCount();
					for (int i = 0; i < adCount; i++) {
						NativeAdBase ad = manager.nextNativeAd();
						// An ad whose id is already pooled replaces the old object: pool A,C plus
						// loaded A,B becomes C,A then C,A,B.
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

					// The pool's age counts from here, after a non-empty load only.
					LastRequestTime = System.currentTimeMillis();
					if(ADManage.getInstance().getSaveDaBfFlowListener() != null){
						ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("articledetail_recommend", adCount+"","1", "");
					}
				}

				@Override
				public void onAdError(AdError e) {
					if (mNativeAdsManager == manager) {
						isLoadAd = false;
					}
					if(ADManage.getInstance().getSaveDaBfFlowListener() != null){
						// Errors report a count of "0", "0" as the third argument, and the SDK's
						// error code and message.
						ADManage.getInstance().getSaveDaBfFlowListener().uploadADInfo("articledetail_recommend","0","0", "error code:"+e.getErrorCode()+"error msg:"+e.getErrorMessage());
					}
				}
			});
		}catch(Exception ex){
		
		}
		
	}
	
	/**
	 * Shuffles and prunes the shared pool in place on every call. Without isRefresh the live list
	 * itself is returned. With it, a fresh non-empty pool is returned as is; otherwise a copy is
	 * returned and a reload may start, whose ads reach the pool but not that copy.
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
	
	/**
	 * Read when a load starts, so only later loads use the new count.
	 */
	public void setNumberOfAds(int numberOfAds) {
		NUMBER_OF_ADS = numberOfAds;
	}

	public boolean isLoadAd(){
		return isLoadAd;
	}

	public void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
	}
	
}
