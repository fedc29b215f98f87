/*
 * Starts two ad SDKs, AppLovin with MAX mediation and Pangle, and reports completion through the
 * shared SdkInitListener. It also keeps a per-instance list of ad-position settings read from
 * SPUtils. The static init methods do not use that list. On an instance, loadAdConfig must run
 * before loadAd, because loadAd returns at once while the list is empty.
 */
package com.belsavan.ad.utils;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.android.gms.common.util.CollectionUtils;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.easyad.R;

import java.util.List;

public class ADPlatformInitUtils {
    private List<AdListPositionResponse> adListPositionResponseList;
    /**
     * Set only inside the AppLovin completion callback, so once the SDK has reported ready, later
     * initApplovin calls go straight to the listener.
     */
    private static boolean isApplovinInit;
    /**
     * 初始化applovin聚合
     *
     * @param context           上下文对象
     * @param isVerboseLogging  日志模式打印
     * @param sdkInitListener   初始化完成回调
     */
    public static void initApplovin(Context context, boolean isVerboseLogging, SdkInitListener sdkInitListener) {
        if (!isApplovinInit) {
            // The mediation provider and verbose logging are set on the application-context
            // instance before initializeSdk, so this initialization uses them.
            AppLovinSdk.getInstance(context.getApplicationContext()).setMediationProvider("max");

            AppLovinSdk.getInstance(context.getApplicationContext()).getSettings().setVerboseLogging(isVerboseLogging);
            AppLovinSdk.initializeSdk(context.getApplicationContext(), new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                    // The user identifier is attached only after initialization, and only when
                    // ADManage holds a non-empty ID.
                    if (!TextUtils.isEmpty(ADManage.getInstance().getUserID()))  AppLovinSdk.getInstance(context.getApplicationContext()).setUserIdentifier(ADManage.getInstance().getUserID());
                    isApplovinInit = true;
                    if (null != sdkInitListener) sdkInitListener.onSdkInitialized();
                }
            });

        } else if (null != sdkInitListener) sdkInitListener.onSdkInitialized();
    }

    /**
     * 初始化穿山甲
     *
     * @param context           上下文对象
     * @param sdkInitListener   初始化完成回调
     */
    public static void initPangle(Context context, SdkInitListener sdkInitListener) {
        // If Pangle already reports a successful init, the listener fires immediately and no new
        // config is built.
        if(PAGSdk.isInitSuccess()) {
            if (null != sdkInitListener) sdkInitListener.onSdkInitialized();
            return;
        }
        PAGConfig pagConfig = new PAGConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .appIcon(R.drawable.icon)
                .debugLog(false)
                .build();
        PAGSdk.init(context, pagConfig, new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                if (null != sdkInitListener) sdkInitListener.onSdkInitialized();
            }

            @Override
            public void fail(int code, String msg) {}

        });
    }

    public static interface SdkInitListener {
        void onSdkInitialized();
    }

    /**
     * 请求广告
     */
    public void loadAd(String adunitid) {
        if(CollectionUtils.isEmpty(adListPositionResponseList)) return;
        for (AdListPositionResponse adListPositionResponse : adListPositionResponseList) {

        }
    }

    /**
     * 加载配置
     */
    public void loadAdConfig() {
        // The stored config is read at most once while the list stays non-empty. Otherwise the
        // SPUtils string under adlistposition, or an empty string when absent, is parsed by
        // AdListPositionResponse.getclazz2.
        if(!CollectionUtils.isEmpty(adListPositionResponseList)) return;
        String adlist2 = SPUtils.getString("adlistposition", "");
        adListPositionResponseList = AdListPositionResponse.getclazz2(adlist2);
    }
}
