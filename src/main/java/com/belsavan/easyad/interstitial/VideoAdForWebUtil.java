/*
 * Manages one AppLovin MAX interstitial shared across the app, loaded and shown only for ad
 * positions whose server configuration is enabled and names resource id "10". Callers first call
 * loadJuanBingAd to create and preload the ad, then playJuanBingAd to show it. Each play either
 * shows the ad and calls the caller's dismiss callback once the ad closes or fails to display, or
 * calls that callback straight away. The isRequest flag and requestTime keep loads from
 * overlapping, a Handler reruns failed loads with growing delays, and SPUtils keeps the last show
 * time per position to enforce a minimum interval.
 */
package com.belsavan.easyad.interstitial;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.SPUtils;

import java.util.concurrent.TimeUnit;

public class VideoAdForWebUtil {
    /**
     * Lazily created by getInstance and then reused for every call.
     */
    private static VideoAdForWebUtil videoAdForWebUtil;
    private MaxInterstitialAd maxInterstitialAd;
    //是否正在请求
    private boolean isRequest;
    /**
     * Set on each loadAd call; a request older than 60 seconds is treated as lost so that a new
     * load may start.
     */
    private long requestTime;
    private Activity mContext;
    private boolean endLoad = false;
    //上次点击位置code
    public static String clickPositionCode = "";


    /**
     * Callback from the latest playJuanBingAd call, run when the ad closes, fails to display, or
     * cannot be shown at all.
     */
    private DismissInterface dismissInterface;

    public static boolean init = false;
    //广告平台标识
    private final String applovinMaxString = "10";
    private AdListener adListener;
    //加载失败重试次数
    private int retryAttempt = 1;

    private VideoAdForWebUtil() {
    }

    /**
     * Double-checked locking, so only the first callers take the class lock.
     */
    public static VideoAdForWebUtil getInstance() {
        if (videoAdForWebUtil == null) {
            synchronized (VideoAdForWebUtil.class) {
                if (videoAdForWebUtil == null) {
                    videoAdForWebUtil = new VideoAdForWebUtil();
                }
            }
        }
        return videoAdForWebUtil;
    }

    /**
     * Built with the looper of the thread that creates the singleton, and that looper runs the
     * delayed retry runnable.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Skips the retry once destroy has cleared the ad, or when setCurrentActivity has not
            // supplied an activity.
            if (maxInterstitialAd != null && mContext != null) {
                isRequest = true;
                requestTime = System.currentTimeMillis();
                maxInterstitialAd.loadAd();
            }
        }
    };

    /**
     * 视频广告初始化
     */
    private void loadApplovinMaxAd(AdListPositionResponse adListPositionResponse) {
        // An ad that is already loaded and waiting to be shown needs no new request.
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            return;
        }
        // Prefers the activity held by ADManage and falls back to the one from setCurrentActivity;
        // with neither, nothing is loaded.
        Activity activity = null;
        if (ADManage.getInstance().activity != null) {
            activity = ADManage.getInstance().activity;
        } else if (mContext != null) {
            activity = mContext;
        }
        if (activity == null) {
            return;
        }
        // Example: if requestTime was 70 seconds ago, the earlier request is taken as lost and
        // isRequest is cleared so that this call can load again.
        if (System.currentTimeMillis() - requestTime > 1000 * 60) {
            isRequest = false;
        }
        //判断上次请求是否已经返回
        if (!isRequest) {
            // The ad and its listener are built once and reused by every later load until destroy
            // clears them.
            if (maxInterstitialAd == null) {
                maxInterstitialAd = new MaxInterstitialAd(adListPositionResponse.getAdrespositionid(), activity);
                maxInterstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        isRequest = false;
                        //广告加载成功，重置重试次数
                        retryAttempt = 1;
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        isRequest = false;
                        //广告直接回调失败
                        if (adListener != null) {
                            adListener.onFail();
                        }
                        //加载失败后按指数级增长的间隔重新加载
                        retryAttempt++;
                        // Example: the first failure raises retryAttempt from 1 to 2, giving 2^2 =
                        // 4 s; further failures give 8, 16 and so on, up to 2^8 = 256 s at attempt
                        // 8. From attempt 9 nothing is posted, so at most seven automatic retries
                        // run before a successful load resets the count.
                        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, retryAttempt)));
                        if (handler !=null && runnable!=null && retryAttempt <= 8) {
                            handler.postDelayed(runnable, delayMillis);
                        }
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        //广告关闭时重新获取广告，用于等待下次调用
                        isRequest = true;
                        requestTime = System.currentTimeMillis();
                        if (maxInterstitialAd != null) {
                            maxInterstitialAd.loadAd();
                        }
                        if (dismissInterface != null) {
                            dismissInterface.dismiss();
                        }
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        //广告展示失败，重新请求广告
                        isRequest = true;
                        requestTime = System.currentTimeMillis();
                        if (maxInterstitialAd != null) {
                            maxInterstitialAd.loadAd();
                        }
                        //广告展示失败回调
                        if (dismissInterface != null) {
                            dismissInterface.dismiss();
                        }
                    }
                });
            }
            if (maxInterstitialAd != null) {
                maxInterstitialAd.loadAd();
                //避免资源充足时存在轮询任务
                if (handler != null && runnable != null) {
                    // A direct load replaces any retry that is still pending.
                    handler.removeCallbacks(runnable);
                }
            }
            //标记此时正在请求广告
            isRequest = true;
            requestTime = System.currentTimeMillis();
        }
    }

    /**
     * 播放视频广告
     *
     * @param adListPositionResponse
     */
    private void playApplovinMaxAd(AdListPositionResponse adListPositionResponse) {
        //用于控制播放间隔
        long showTime = SPUtils.getLong("juanbing_showTime_" + clickPositionCode, 0);
        // The last show time is stored under a key per position code, so each position keeps its
        // own interval.
        long disPlayIntervalTime = 0;
        if (adListPositionResponse != null) {
            disPlayIntervalTime = adListPositionResponse.getDisplayinterval() * 1000L;
        }
        // Example: displayinterval 30 gives 30000 ms; if this position showed an ad 10 s ago, the
        // show is skipped and the callback runs instead.
        if (System.currentTimeMillis() - showTime < disPlayIntervalTime) {
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            return;
        }
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            // The time is recorded when showAd is called; the caller's callback comes later from
            // onAdHidden or onAdDisplayFailed.
            maxInterstitialAd.showAd(adListPositionResponse.adPositionName);
            SPUtils.putLong("juanbing_showTime_" + clickPositionCode, System.currentTimeMillis());
        } else {
            //广告未就绪回调
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
            //播放视频的时候广告没有回来，尝试重新加载
            if (maxInterstitialAd != null) {
                // The caller has already been released, so this load only prepares an ad for the
                // next play.
                maxInterstitialAd.loadAd();
            }
        }
    }

    private VideoAdForWebUtil setDismissInterface(DismissInterface dismissInterface) {
        this.dismissInterface = dismissInterface;
        return this;
    }

    /**
     * Releases the ad and cancels any pending retry, so the next loadJuanBingAd builds a fresh ad
     * and listener.
     */
    public void destroy() {
        if (maxInterstitialAd != null) {
            maxInterstitialAd.destroy();
        }
        dismissInterface = null;
        maxInterstitialAd = null;
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }


    /**
     * Answers synchronously through the listener, which must be non-null.
     */
    public void isJuanBingReady(JuanBingReadyListener listener) {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            listener.JuanBingReady(true);
        } else {
            listener.JuanBingReady(false);
        }
    }

    public interface DismissInterface {
        void dismiss();
    }

    public void loadJuanBingAd(String positionCode) {
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(positionCode);
        // Loads only when the position has enable flag "1" and its resource id matches the
        // AppLovin id; otherwise nothing happens and no callback runs.
        if (adListPositionResponse != null && adListPositionResponse.getEnableflag().equals("1")) {
            if (applovinMaxString.equals(adListPositionResponse.getAdresourceid())) {
                loadApplovinMaxAd(adListPositionResponse);
            }
        }
    }

    /**
     * Every path that does not reach showAd calls the given callback right away when it is
     * non-null, so a caller waiting on it is released.
     */
    public void playJuanBingAd(String positionCode, DismissInterface dismissInterface) {
        // Static and shared, so the interval key always follows the most recent play.
        clickPositionCode = positionCode;
        setDismissInterface(dismissInterface);
        AdListPositionResponse adListPositionResponse = ADUtil.getAdListPositionResponse(positionCode);
        if (adListPositionResponse != null) {
            if (adListPositionResponse.getEnableflag().equals("1")) {
                if (applovinMaxString.equals(adListPositionResponse.getAdresourceid())) {
                    playApplovinMaxAd(adListPositionResponse);
                } else {
                    //广告平台不匹配
                    if (dismissInterface != null) {
                        dismissInterface.dismiss();
                    }
                }
            } else {
                //广告关闭
                if (dismissInterface != null) {
                    dismissInterface.dismiss();
                }
            }
        } else {
            //广告位服务拉取失败。回调
            if (dismissInterface != null) {
                dismissInterface.dismiss();
            }
        }
    }

    public void setCurrentActivity(Activity activity) {
        mContext = activity;
    }

    /**
     * Same readiness check as the listener form, returned directly.
     */
    public boolean isJuanBingReady() {
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            return true;
        } else {
            return false;
        }
    }

    public interface JuanBingReadyListener {
        void JuanBingReady(boolean isReady);
    }

    public interface AdListener {
        void onFail();
    }
}
