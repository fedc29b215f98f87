/*
 * Manages one AppLovin MAX rewarded ad through a lazily created singleton. It preloads the ad for
 * the "active_top_reward" position when that position is enabled and uses resource id "10", then
 * shows it for whichever enabled position the caller names. Loads are throttled by isRequest and
 * requestTime: a new request is skipped while one is outstanding, unless more than 60 seconds have
 * passed. The MAX listener reloads after each hide or display failure and retries failed loads
 * with exponential back-off through a Handler. It reports rewards both to ADManage's reward
 * listener and to the caller's RewardInterface. setCurrentActivity or initializeSdk should run
 * first so a context exists, and destroy releases the ad and any pending retry.
 */
package com.belsavan.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.ToastUtils;
import com.belsavan.easyad.R;

import java.util.concurrent.TimeUnit;

public class RewardAdUtil {

    public interface RewardAdReadyListener {
        void isRewardAdReady(boolean isReady);
    }


    /**
     * Only onUserRewarded calls this, always with reward true; its third argument receives the
     * position's adrespositionid and its fourth the position code.
     */
    public interface RewardInterface {
        /**
         * 激励广告监听
         *
         * @param reward       是/否
         * @param rewardAmount 积分
         * 以上参数，由调用者决定是否有用，是否需要上传到服务器
         */
        void onReward(boolean reward, String rewardAmount, String rewardName, String espositionCode, String adresourcename, String adresourceid);
    }

    /**
     * Replaced by setRewardInterface and by every playRewardAd call, so the last caller wins;
     * destroy clears it.
     */
    private RewardInterface rewardInterface;

    private boolean isTest = false;   //是否是测试包

    private static RewardAdUtil rewardAdUtil;
    /**
     * Position passed to the most recent successful playRewardAd lookup; onUserRewarded reads it
     * to fill the report, using empty strings when it is null.
     */
    public AdListPositionResponse currentPLayAdResponse;
    private boolean endLoad = false;

    private Activity mContext;
    private MaxRewardedAd maxRewardedAd;
    private final String applovinMaxString = "10";
    /**
     * Starts at 1, is reset to 1 on every successful load and grows by one per failed load,
     * driving the back-off delay.
     */
    private int retryAttempt = 1;
    /**
     * True while a load is outstanding; cleared by the load callbacks, or treated as stale after
     * 60 seconds in loadApplovinMaxAd.
     */
    private boolean isRequest;   //是否正在请求广告
    private long requestTime;   //发起请求的时间
    private static boolean isExit; //是否退出

    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * that thread must have one, such as the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Posted by onAdLoadFailed as the delayed retry; it reloads the existing ad object directly
     * and so skips the ready and 60-second checks in loadApplovinMaxAd.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            if (maxRewardedAd != null && mContext != null) {
                isRequest = true;
                requestTime = System.currentTimeMillis();
                maxRewardedAd.loadAd();
            }
        }
    };

    public static RewardAdUtil getInstance() {
        // Double-checked locking, so only one instance is created even when first calls race.
        if (null == rewardAdUtil) {
            synchronized (RewardAdUtil.class) {
                if (null == rewardAdUtil) {
                    rewardAdUtil = new RewardAdUtil();
                }
            }
        }
        return rewardAdUtil;
    }

    //加载applovinMax激励广告
    private void loadApplovinMaxAd(final AdListPositionResponse adListPositionResponse) {
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
            return;
        }
        // With neither activity available there is no context to create the ad with.
        if (ADManage.getInstance().activity == null && mContext == null) {
            return;
        }
        if (!TextUtils.isEmpty(ADManage.getInstance().getUserID()) && mContext != null && mContext.getApplicationContext() != null) {
            AppLovinSdk.getInstance(mContext.getApplicationContext()).setUserIdentifier(ADManage.getInstance().getUserID());
        }
        // requestTime starts at 0, so the first call always passes; a request made at t=10 s and
        // still pending at t=75 s (65000 ms > 60000) is treated as lost.
        if (System.currentTimeMillis() - requestTime > 60 * 1000) {
            isRequest = false;
        }
        if (!isRequest) {
            // The ad is created with ADManage's activity when it has one, otherwise mContext;
            // setMaxListener reads the field, so it must run after this assignment.
            maxRewardedAd = MaxRewardedAd.getInstance(adListPositionResponse.getAdrespositionid(), ADManage.getInstance().activity == null ? mContext : ADManage.getInstance().activity);
            setMaxListener();
            maxRewardedAd.loadAd();
            isRequest = true;
            requestTime = System.currentTimeMillis();
            // A fresh load has just started, so any pending back-off retry is dropped to avoid a
            // duplicate request.
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    //播放applovinMax激励广告
    private void playApplovinMaxAd(AdListPositionResponse adListPositionResponse) {
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {

            // adPositionName is passed to MAX as the placement name for this show.
            maxRewardedAd.showAd(adListPositionResponse.adPositionName);
        } else {
            ToastUtils.showLong(mContext, R.string.show_video_coins);
        }
    }
    //播放applovinMax激励广告
    private void playApplovinMaxAd(boolean showNotAvailableDialog, AdListPositionResponse adListPositionResponse) {
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {

            maxRewardedAd.showAd(adListPositionResponse.adPositionName);
        } else {
            // With the dialog option the host's listener decides what to show, and nothing happens
            // if no listener is set; otherwise a toast is shown.
            if (showNotAvailableDialog) {
                if (ADManage.getInstance().getRewardListener() != null) {
                    ADManage.getInstance().getRewardListener().showAdNotAvailableDialog();
                }
            } else {
                ToastUtils.showLong(mContext, R.string.show_video_coins);
            }
        }
    }

    //在用户看到激励视频之后，上传服务器
    private void saveIncentiveVideoReward(String rewardAmount, String adrespositionid, String espositionCode, String adresourcename, String adresourceid) {
        // Without a registered listener the reward is only logged, not uploaded.
        if (ADManage.getInstance().getRewardListener() == null) {
            Log.e(ADManage.TAG, "没有传入SaveIncentiveVideoRewardListener");
            return;
        }
        ADManage.getInstance().getRewardListener().uploadInfo(rewardAmount, adrespositionid, espositionCode, adresourcename, adresourceid);
    }

    //设置applovinMax的激励监听
    private void setMaxListener() {

        if (maxRewardedAd == null) {
            return;
        }

        maxRewardedAd.setListener(new MaxRewardedAdListener() {

            @Override
            public void onAdLoaded(MaxAd ad) {
                isRequest = false;
                retryAttempt = 1;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                isRequest = false;
                retryAttempt++;
                // Delay is 2^min(8, retryAttempt) seconds: the first failure sets retryAttempt to
                // 2 and waits 4 s, then 8, 16 and so on up to 256 s at 8. At 9 no retry is posted,
                // so at most 7 automatic retries run until a later load succeeds.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));   //延迟
                if (handler != null && runnable != null && retryAttempt <= 8) {
                    handler.postDelayed(runnable, delayMillis);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Starts loading the next ad as soon as one is closed and marks a request in
                // flight, so loadRewardAd will not start a second one.
                if (maxRewardedAd != null) {
                    isRequest = true;
                    requestTime = System.currentTimeMillis();
                    maxRewardedAd.loadAd();
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (maxRewardedAd != null) {
                    isRequest = true;
                    requestTime = System.currentTimeMillis();
                    maxRewardedAd.loadAd();
                }
            }

            @Override
            public void onUserRewarded(MaxAd ad, final MaxReward reward) {
                // The upload happens only when MAX supplies a reward object, but rewardInterface
                // is still told true with an empty amount when it does not.
                if (reward != null) {
                    //在用户看到激励视频之后，上传服务器
                    saveIncentiveVideoReward("" + reward.getAmount(), currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "applovinMax", currentPLayAdResponse != null ? currentPLayAdResponse.getAdresourceid() : "");
                }
                if (rewardInterface != null) {
                    rewardInterface.onReward(true, reward != null ? "" + reward.getAmount() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdrespositionid() : "", currentPLayAdResponse != null ? currentPLayAdResponse.getAdpositioncode() : "", "applovinMax", currentPLayAdResponse != null ? currentPLayAdResponse.getAdresourceid() : "");
                }
            }
        });
    }


    /**
     * After this, isRewardAdReady returns false and playing shows the unavailable toast until
     * loadRewardAd creates a new ad; mContext is kept.
     */
    public void destroy() {
        rewardInterface = null;
        if (maxRewardedAd != null) {
            maxRewardedAd.destroy();
        }
        maxRewardedAd = null;
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    //预加载广告
    public void loadRewardAd() {
        //获取 有没有这个位置
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse("active_top_reward");
        // Only this one position is preloaded, and only when its enable flag is "1" and its
        // resource id is "10", the same value as applovinMaxString.
        if (adListPositionResponse != null && adListPositionResponse.getEnableflag().equals("1") && "10".equals(adListPositionResponse.getAdresourceid())) {

            loadApplovinMaxAd(adListPositionResponse);


        }
    }
    /**
     * Calls the listener synchronously, exactly once; it must not be null.
     */
    public void isRewardAdReady(RewardAdReadyListener adReadyListener) {
        if (maxRewardedAd != null && maxRewardedAd.isReady()) {
            adReadyListener.isRewardAdReady(true);
        } else {
            adReadyListener.isRewardAdReady(false);
        }
    }
    //是否有激励视频
    public boolean isRewardAdReady() {
        return maxRewardedAd != null && maxRewardedAd.isReady();
    }

    public void setCurrentActivity(Activity context) {
        this.mContext = context;
    }

    /** Binds the page's activity and preloads the reward ad; the position is not read here. */
    public void initializeSdk(Activity context, String adPositionCode) {
        // The context is stored first so loadApplovinMaxAd has one to create the ad with.
        setCurrentActivity(context);
        loadRewardAd();
    }

    public void setRewardInterface(RewardInterface rewardInterface) {
        this.rewardInterface = rewardInterface;
    }

    /**
     * 播放激励视频广告
     */
    public void playRewardAd(String adPositionCode, RewardInterface rewardInterface) {
        // The interface is stored even when the position check below fails, in which case nothing
        // is shown and no callback fires.
        this.rewardInterface = rewardInterface;
        isExit = false;
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adPositionCode);  //判断是 哪个位置广告
        // A disabled, unknown or non-"10" position does nothing at all, not even a toast.
        if (adListPositionResponse != null && adListPositionResponse.getEnableflag().equals("1") && "10".equals(adListPositionResponse.getAdresourceid())) {
            currentPLayAdResponse = adListPositionResponse;
            //播放applovinMax激励广告
            playApplovinMaxAd(adListPositionResponse);

        }
    }
    /**
     * 判断服务器是否开启对应的ad渠道广告
     */
    public boolean isRewardAdReady(String adPositionCode) {
        // Checks the server flag for the given code first; the loaded ad itself is shared by all
        // positions.
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) {  //服务器未开启该位置
            return false;
        }

        return maxRewardedAd != null && maxRewardedAd.isReady();
    }
    /**
     * 播放激励视频广告
     */
    public void playRewardAd(String adPositionCode, RewardInterface rewardInterface, boolean showNotAvailableDialog) {
        this.rewardInterface = rewardInterface;
        isExit = false;
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(adPositionCode);  //判断是 哪个位置广告
        // Same gate as the two-argument playRewardAd; only the not-ready handling differs, via
        // showNotAvailableDialog.
        if (adListPositionResponse != null && adListPositionResponse.getEnableflag().equals("1") && "10".equals(adListPositionResponse.getAdresourceid())) {
            currentPLayAdResponse = adListPositionResponse;
            //播放applovinMax激励广告
            playApplovinMaxAd(showNotAvailableDialog,adListPositionResponse);

        }
    }



}
