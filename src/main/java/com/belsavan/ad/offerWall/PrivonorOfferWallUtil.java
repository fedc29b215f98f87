/*
 * initOfferwall starts the Privonor SDK with the given user ID and a fixed channel parameter. When
 * isNowshow is set, its init listener sends user event 14, fetches the offer wall intent and
 * starts it. It also replaces the SDK's offer wall listener so that closing the wall reports 1.
 * startOfferwall opens the wall directly if the SDK says it can, and otherwise runs init again
 * with a show requested. sdkHash is static, so every instance uses the last non-empty hash passed
 * to any constructor.
 */
package com.belsavan.ad.offerWall;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.safedk.android.utils.Logger;

import io.privonor.sdk.Privonor;
import io.privonor.sdk.PrivonorInitialisationListener;
import io.privonor.sdk.PrivonorOfferwallListener;
import io.privonor.sdk.PrivonorParams;

/********
 * Privonor
 */

public class PrivonorOfferWallUtil {
    /**
     * Wraps the Privonor offerwall for one activity. It reports 1 or 0 to the callback, and can queue
     * a show request that is run once SDK init finishes.
     */
    private Activity activity;
    /**
     * Shared by all instances; replaced only when a constructor receives a non-empty hash,
     * otherwise the preset value stays.
     */
    public static String sdkHash = "YOUR_PRIVONOR_SDK_HASH";
    /**
     * Set to true only by initOfferwall; the init listener resets it once it has acted on it.
     */
    private boolean isNowshow;
    private IOfferWallCallBack callBack;

    public PrivonorOfferWallUtil(Activity activity, String sdkHash, IOfferWallCallBack callBack){
        this.activity = activity;
        if (!TextUtils.isEmpty(sdkHash)){
            PrivonorOfferWallUtil.sdkHash = sdkHash;
        }
        this.callBack = callBack;
    }

    public void destory(){
        // Removes the SDK's offer wall listener before dropping the activity and callback
        // references.
        Privonor.removeOfferwallListener();
        this.activity = null;
        callBack = null;
    }

    /**
     * 初始化 SDK，shouldShow 为 true 时初始化成功后显示 Offerwall
     */
    public void initOfferwall(boolean shouldShow, String userId){
        if(shouldShow){
            this.isNowshow = shouldShow;
        }

        PrivonorParams params = new PrivonorParams.Builder()
                .setUaChannel("privonor_offerwall").build();

        Privonor.Options options = new Privonor.Options()
                .setUserId(userId)
                .setParams(params);

        // The init listener acts only when isNowshow is set. After the show path it reports 1,
        // even when the activity was no longer usable. Any exception there resets the flag and
        // reports 0.
        Privonor.init(activity.getApplicationContext(), sdkHash, options,
                new PrivonorInitialisationListener() {
                    @Override
                    public void onInitialisationFinished() {
                        try {
                            // 成功初始化 SDK 之后调用 Offwerwall
                            if(isNowshow){
                                if(activity != null && !activity.isFinishing() && !activity.isDestroyed()){
                                    Privonor.sendUserEvent(activity, 14, null, null);
                                    // 让 SDK 打开 Offerwall
                                    Intent offerwallIntent = Privonor.getOfferwallIntent(activity);
                                    startActivitySafely(activity, offerwallIntent);
                                }
                                isNowshow = false;
                                if (callBack != null){
                                    callBack.onStateChange(1);
                                }
                            }

                        }catch (Exception e){
                            isNowshow = false;
                            if (callBack != null){
                                callBack.onStateChange(0);
                            }
                        }
                    }

                    @Override
                    public void onInitialisationError(Exception e) {
                        isNowshow = false;
                        if (callBack != null){
                            callBack.onStateChange(0);
                        }
                    }
                }
        );

        // Offerwall 关闭时进行某种操作
        Privonor.removeOfferwallListener();
        // Clears any earlier listener, then registers one that reports 1 each time the wall
        // closes.
        Privonor.setOfferwallListener(new PrivonorOfferwallListener() {
            @Override
            public void onOfferwallOpened(String s) {

            }

            @Override
            public void onOfferwallClosed(String s) {
                if (callBack != null){
                    callBack.onStateChange(1);
                }
            }
        });

    }

    public void startOfferwall(String userId){
        // When the SDK reports the wall can be shown, it opens immediately; otherwise init runs
        // again with isNowshow set, which opens the wall once init finishes.
        if(Privonor.canShowOfferwall(activity)){
            // A finishing or destroyed activity returns silently, without reporting to the
            // callback.
            if(activity == null || activity.isFinishing() || activity.isDestroyed()){
                return;
            }
            try {
                // 成功初始化 SDK 之后调用 Offwerwall
                Privonor.sendUserEvent(activity, 14, null, null);
                // 让 SDK 打开 Offerwall
                Intent offerwallIntent = Privonor.getOfferwallIntent(activity);
                startActivitySafely(activity, offerwallIntent);

                if (callBack != null){
                    callBack.onStateChange(1);
                }
            } catch (Exception e) {
                // Any exception in the event, intent or launch reports 0; a null intent is not an
                // exception and still reports 1.
                e.printStackTrace();
                if (callBack != null){
                    callBack.onStateChange(0);
                }
            }
        }else{
            initOfferwall(true, userId);
        }
    }

    /**
     * 启动 Activity，Intent 为空时不做任何操作
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped silently, so callers cannot tell it apart from a successful
        // launch.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
