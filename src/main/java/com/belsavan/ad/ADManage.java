/*
 * Holds one eagerly created, process-wide instance with the callbacks the host app registers and
 * the account keys and user settings the ad code reads back. Every setX method returns that same
 * instance, so configuration can be chained, e.g. getInstance().setUserID(id).setIsAppKey(key).
 * For native ads, the host supplies a NativeAdsRequestListener. NativeadsAdproperUtil then
 * installs its own NativeAdsLoadListener before each request, replacing any listener set earlier.
 * The fields are also public, so assigning them directly skips the setters, and no access here is
 * synchronized.
 */
package com.belsavan.ad;

import android.app.Activity;

import com.belsavan.ad.banner.BannerAdsLoadListener;
import com.belsavan.ad.banner.BannerMyselfPlatformLoadListener;
import com.belsavan.ad.banner.BannerMyselfPlatformRequestListener;
import com.belsavan.ad.fb.SaveDaBfFlowListener;
import com.belsavan.ad.reward.RewardListener;
import com.belsavan.ad.utils.SPUtils;

public class ADManage {
    /**
     * Public and not final. NativeadsAdproperUtil logs under this tag, so reassigning it changes
     * the tag on every later log line.
     */
    public static String TAG = "AD SDK";
    private static final ADManage ourInstance = new ADManage();
    public RewardListener rewardListener;
    public NativeAdsRequestListener nativeAdsRequestListener;
    public NativeAdsLoadListener nativeAdsLoadListener;
    public BannerAdsLoadListener bannerAdsLoadListener;
    //Banner第三方平台，开始走自己后台请求
    public BannerMyselfPlatformRequestListener bannerMyselfPlatformRequestListener;
    //Banner第三方平台，加载结果返回
    public BannerMyselfPlatformLoadListener bannerMyselfPlatformLoadListener;
    public SaveDaBfFlowListener saveDaBfFlowListener;
    /**
     * The singleton keeps this as a strong reference until setCurrentActivity replaces it. It is
     * null until the first call.
     */
    public Activity activity;
    /**
     * getString_show_video_coins returns this default text until setString_show_video_coins
     * replaces it.
     */
    public String string_show_video_coins = "Video bonus ran out now, please come earlier.";

    /**
     * This and the settings below start as "" rather than null, so readers see an empty string
     * until a setter runs. A setter given null stores null.
     */
    public String userID = "";

    //当前app id
    public String IsAppKey = "";

    //Tapjoy_sdk
    public String tapjoySDKKey = "";

    public String fyberKey = "";

    public String adColonyKey = "";
    public String zoneId = "";
    public String vunglrKey = "";

    /**
     * Private, so ourInstance is the only instance.
     */
    private ADManage() {}

    public ADManage setNativeAdsRequestListener(NativeAdsRequestListener nativeAdsRequestListener) {
        this.nativeAdsRequestListener = nativeAdsRequestListener;
        return this;
    }

    /**
     * NativeadsAdproperUtil.getNativeads calls this on every fetch, so a listener set here by
     * other code is overwritten at the next fetch.
     */
    public ADManage setNativeAdsLoadListener(NativeAdsLoadListener nativeAdsLoadListener) {
        this.nativeAdsLoadListener = nativeAdsLoadListener;
        return this;
    }
    public ADManage setBannerAdsLoadListener(BannerAdsLoadListener bannerAdsLoadListener) {
        this.bannerAdsLoadListener = bannerAdsLoadListener;
        return this;
    }

    public ADManage setSaveDaBfFlowListener(SaveDaBfFlowListener saveDaBfFlowListener) {
        this.saveDaBfFlowListener = saveDaBfFlowListener;
        return this;
    }

    public ADManage setBannerMyselfPlatformRequestListener(BannerMyselfPlatformRequestListener bannerMyselfPlatformRequestListener) {
        this.bannerMyselfPlatformRequestListener = bannerMyselfPlatformRequestListener;
        return this;
    }

    public ADManage setBannerMyselfPlatformLoadListener(BannerMyselfPlatformLoadListener bannerMyselfPlatformLoadListener) {
        this.bannerMyselfPlatformLoadListener = bannerMyselfPlatformLoadListener;
        return this;
    }

    /**
     * Null until the host registers one. In that case NativeadsAdproperUtil logs an error and
     * abandons its fetch.
     */
    public NativeAdsRequestListener getNativeAdsRequestListener() {
        return nativeAdsRequestListener;
    }

    public NativeAdsLoadListener getNativeAdsLoadListener() {
        return nativeAdsLoadListener;
    }
    public BannerAdsLoadListener getBannerAdsLoadListener() {
        return bannerAdsLoadListener;
    }

    public BannerMyselfPlatformRequestListener getBannerMyselfPlatformRequestListener() {
        return bannerMyselfPlatformRequestListener;
    }

    public BannerMyselfPlatformLoadListener getBannerMyselfPlatformLoadListener() {
        return bannerMyselfPlatformLoadListener;
    }

    public SaveDaBfFlowListener getSaveDaBfFlowListener() {
        return saveDaBfFlowListener;
    }

    //获取奖励监听
    public RewardListener getRewardListener() {
        return rewardListener;
    }


    public void setCurrentActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * The instance is built during class initialization, so every caller gets the same object with
     * no locking.
     */
    public static ADManage getInstance() {
        return ourInstance;
    }


    public ADManage setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
        return this;
    }


    public String getString_show_video_coins() {
        return string_show_video_coins;
    }

    public ADManage setString_show_video_coins(String str) {

        string_show_video_coins = str;

        return this;
    }

    /**
     * Static and not backed by a field. Each call reads the stored "userAppToken" value through
     * SPUtils and passes "" as the default.
     */
    public static String getUserAppToken() {
        return SPUtils.getString("userAppToken", "");
    }

    /**
     * 用户的id
     */
    public String getUserID() {
        return userID;
    }

    public ADManage setUserID(String userID) {
        this.userID = userID;
        return this;
    }

    /**
     * App的AppKey
     */
    public String getIsAppKey() {
        return IsAppKey;
    }

    public ADManage setIsAppKey(String appKey) {
        this.IsAppKey = appKey;
        return this;
    }


    public String getZoneId() {
        return zoneId;
    }

    public ADManage setZoneId(String zoneId) {
        this.zoneId = zoneId;
        return this;
    }


    public String getTapjoySDKKey() {
        return tapjoySDKKey;
    }

    public ADManage setTapjoySDKKey(String tapjoySDKKey) {
        this.tapjoySDKKey = tapjoySDKKey;
        return this;
    }

    public String getVunglrKey() {
        return vunglrKey;
    }

    public ADManage setVunglrKey(String vunglrKey) {
        this.vunglrKey = vunglrKey;
        return this;
    }

    public String getFyberKey() {
        return fyberKey;
    }

    public ADManage setFyberKey(String fyberKey) {
        this.fyberKey = fyberKey;
        return this;
    }

    public ADManage setAdColonyKey(String adColonyKey) {
        this.adColonyKey = adColonyKey;
        return this;
    }

    public String getAdColonyKey() {
        return adColonyKey;
    }
}
