/*
 * Starts and collects native banner ads for one position code, sending the position and each of
 * its child items to one of two loaders chosen by resource id. initNativeAd and getNativeAdData
 * look the position up through ADUtil, require its enable flag to be "1" and a non-empty resource
 * id, then handle the parent first and each child item after it. Resource id "2" goes to
 * NativeBannerAdUtil keyed by the position code, "6" goes to NativeadsBannerAdproperUtil, and any
 * other id is skipped. This class keeps no ad state itself; loading and caching live in those two
 * utilities.
 */
package com.belsavan.ad.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.ads.NativeBannerAd;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;

import java.util.ArrayList;
import java.util.List;

public class NativeadsBannerLoadUtil{
	private static NativeadsBannerLoadUtil mNativeadsUtil;

	/**
	 * Lazily creates the shared instance, checking null again inside the class lock so that
	 * threads racing past the first check create only one.
	 */
	public static NativeadsBannerLoadUtil getInstance() {
		if (mNativeadsUtil == null) {
            synchronized (NativeadsBannerLoadUtil.class) {
            	if (mNativeadsUtil == null) {
            		mNativeadsUtil = new NativeadsBannerLoadUtil();
            	}
            }
        }
		
		return mNativeadsUtil;
	}
	
	private void initFacebookNativeAd(Context context, AdListPositionResponse mAdItem){
		NativeBannerAdUtil.getInstance().getNativeads(context, mAdItem.getAdpositioncode());
		
	}
	
	/**
	 * Forwarded unchanged, so the unit is whatever NativeBannerAdUtil expects.
	 */
	public void setTimeOut(int timeout){
		NativeBannerAdUtil.getInstance().setTimeOut(timeout);
	}
	
	public void setAdproperAdTimeOut(int timeout){
		NativeadsBannerAdproperUtil.getInstance().setTimeOut(timeout);
	}
	
	
	private void initAdproperAd(Context context){
		NativeadsBannerAdproperUtil.getInstance().getNativeads();
	}
	
	/**
	 * Dispatches one position by resource id: "2" starts a load keyed by its position code, and
	 * "6" starts a load only if ADManage has a NativeAdsRequestListener, otherwise it logs and
	 * skips. Since equals is called on the id, a null id would throw here, which is why callers
	 * check it first.
	 */
	private void initAd(Context mContext, AdListPositionResponse adListPositionResponse){
		if(adListPositionResponse.getAdresourceid().equals("2")){
			initFacebookNativeAd(mContext, adListPositionResponse);
		}else if(adListPositionResponse.getAdresourceid().equals("6")){
			if(ADManage.getInstance().getNativeAdsRequestListener() == null){
				Log.e(ADManage.TAG, "没有传入NativeAdsRequestListener");
				return;
			}
			initAdproperAd(mContext);
		}
	}
	
	/**
	 * Returns with nothing started if the position is unknown, its enable flag is not "1", or it
	 * has no resource id. Child items are checked only for a non-empty resource id, not for their
	 * own enable flag.
	 */
	public void initNativeAd(Context mContext, String adPositionCode){
		AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adPositionCode);
		
		if(adListPositionResponse == null){
			return;
		}
		
		String enableflag = adListPositionResponse.getEnableflag();
		if(TextUtils.isEmpty(enableflag) || !enableflag.equals("1") || TextUtils.isEmpty(adListPositionResponse.getAdresourceid())){
			return;
		}
		
		initAd(mContext, adListPositionResponse);
		
		if(adListPositionResponse.getItem() == null || adListPositionResponse.getItem().size()<=0){
			return;
		}
		
		for(AdListPositionResponse clildAdListPositionResponse : adListPositionResponse.getItem()){
			if(TextUtils.isEmpty(clildAdListPositionResponse.getAdresourceid())){
				continue;
			}

			initAd(mContext, clildAdListPositionResponse);
		}
	}
	
	/**
	 * Yields zero or one entry: the NativeBannerAd held for this position code, or an empty list
	 * when none is available.
	 */
	private List getFaceBookAds(Context mContext, AdListPositionResponse adListPositionResponse){
		List data = new ArrayList();
		NativeBannerAd nativeBannerAd = NativeBannerAdUtil.getInstance().getmFacebookNativeAds(mContext, adListPositionResponse.getAdpositioncode());
        if (nativeBannerAd != null) {
            data.add(nativeBannerAd);
        }
        return data;
	}
	
	/**
	 * The true argument is passed straight through; the result is copied into a new list.
	 */
	private List getAdproperAds(Context mContext){
		List data = new ArrayList();
		data.addAll(NativeadsBannerAdproperUtil.getInstance().getNativeAds(true, mContext));
		return data;
	}
	
	/**
	 * Same resource-id switch as initAd but reading held ads instead of loading; other ids add
	 * nothing.
	 */
	private List getAdData(Context mContext,AdListPositionResponse adListPositionResponse){
		List data = new ArrayList();
		if(adListPositionResponse.getAdresourceid().equals("2")){
			data.addAll(getFaceBookAds(mContext, adListPositionResponse));
		}else if(adListPositionResponse.getAdresourceid().equals("6")){
			data.addAll(getAdproperAds(mContext));	
		}
		return data;
	}
	
	/**
	 * Always returns a new list, empty rather than null when the position is missing or disabled,
	 * with parent ads first and then each child's. Example: a parent with id "2" holding one ad
	 * and two children with id "6", each call returning three ads, gives 1 + 3 + 3 = 7 entries;
	 * both children read the same singleton, so its ads appear twice.
	 */
	public List getNativeAdData(Context mContext,String adPositionCode){
		List data = new ArrayList();
		AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adPositionCode);
		
		if(adListPositionResponse == null){
			return data;
		}
		
		String enableflag = adListPositionResponse.getEnableflag();
		if(TextUtils.isEmpty(enableflag) || !enableflag.equals("1") || TextUtils.isEmpty(adListPositionResponse.getAdresourceid())){
			return data;
		}
		
		// 父广告位
		data.addAll(getAdData(mContext, adListPositionResponse));				
		
		
		if(adListPositionResponse.getItem() == null || adListPositionResponse.getItem().size()<=0){
			return data;
		}

		//子广告位
		for(AdListPositionResponse clildAdListPositionResponse : adListPositionResponse.getItem()){
			if(TextUtils.isEmpty(clildAdListPositionResponse.getAdresourceid())){
				continue;
			}

			data.addAll(getAdData(mContext, clildAdListPositionResponse));
		}
        return data;
	}


}
