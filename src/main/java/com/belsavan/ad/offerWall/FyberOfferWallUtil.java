/*
 * Drives a Fyber offer wall for one activity. initOfferwall starts the Fyber SDK with the key and
 * user ID from ADManage, builds a request carrying six fixed custom parameters and runs it on the
 * Fyber executor. Its IntentListener either stores the returned intent and reports 1, or clears
 * the intent and reports 0. startOfferwall launches a stored intent directly; otherwise it
 * requests one with isNowshow set, so the listener launches it when it arrives. When the wall
 * returns, onActivityResult clears the intent and preloads the next one without showing it.
 */
package com.belsavan.ad.offerWall;

import android.text.TextUtils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.fyber.Fyber;
import com.fyber.requesters.RequestError;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.request.IntentListener;
import app.request.RequestBase;
import app.request.RequestBuilder;
import app.request2.AdRequest;
import app.request2.AsyncCallbackHandler;
import app.request2.DeviceUtils;

import offerrequest.RequestRunnable;

import requestcore.DeviceCheck;

/*******
 * fyber
 */
public class FyberOfferWallUtil {
    /**
     * Request code used both to launch the offer wall and to recognise its result in
     * onActivityResult; any other code passed there is ignored.
     */
    private int rqCode = 1227;
    /**
     * Intent from the last successful request. When it is non-null, startOfferwall can show the
     * wall at once. It is cleared on error and after the wall returns.
     */
    private Intent offerWallIntent;
    /**
     * Set to true only by initOfferwall(true), and reset once the listener handles a response, so
     * a later initOfferwall(false) does not cancel a pending show.
     */
    private boolean isNowshow;
    private Activity activity;
    private IOfferWallCallBack callBack;
    public FyberOfferWallUtil(Activity activity, String onlineAccessID, IOfferWallCallBack callBack){
        this.activity = activity;
        this.callBack = callBack;
    }

    /**
     * After this, responses still update the stored intent but launch and report nothing, and
     * initOfferwall returns early at the activity check.
     */
    public void destory(){
        this.activity = null;
        callBack = null;
    }

    public int getRqCode() {
        return rqCode;
    }

    public void initOfferwall(boolean shouldShow){
        // Only a true argument changes isNowshow, so a preload call keeps a pending show request.
        if(shouldShow){
            this.isNowshow = shouldShow;
        }
        // Without a Fyber key nothing is requested and the callback is not told.
        if(TextUtils.isEmpty(ADManage.getInstance().getFyberKey())){
            Log.e(ADManage.TAG, "fyberKey not find");
            return;
        }

        if (activity == null){
            return;
        }
        // Starts the SDK with the user ID before the request is built; the isStarted check below
        // depends on this.
        Fyber fyber = Fyber.with(ADManage.getInstance().getFyberKey(), activity);
        fyber.withUserId(ADManage.getInstance().getUserID());
        fyber.start();

        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("pub0", "cashzine");
        parameters.put("pub1", ADManage.getUserAppToken());
        parameters.put("pub2", SPUtils.getString("country",""));
        parameters.put("pub3", "android");
        parameters.put("pub4", "fyber");
        parameters.put("pub5", "offerWall");

        // On success it saves the intent, launches it if a show is pending and the activity is
        // still alive, and reports 1. On error it clears the intent and the pending flag and
        // reports 0.
        IntentListener handler = new IntentListener() {
            @Override
            public void onIntent(Intent intent) {
                LoadingDailog.dismiss();
                offerWallIntent = intent;
                if(isNowshow){
                    if(activity != null && !activity.isFinishing() && !activity.isDestroyed()){
                        startActivityForResultSafely(activity, intent, rqCode);
                    }
                    // Cleared even when the activity was unusable, so the intent stays cached for
                    // a later startOfferwall instead of being launched automatically.
                    isNowshow = false;
                }

                if (callBack != null){
                    callBack.onStateChange(1);
                }
            }

            @Override
            public void onError(RequestError requestError) {
                offerWallIntent = null;
                LoadingDailog.dismiss();
                isNowshow = false;
                if (callBack != null){
                    callBack.onStateChange(0);
                }
            }
        };

        RequestBase model = new RequestBuilder(handler);
        // Merges the custom parameters into the request config. If the config has no map yet, one
        // is created and registered under CUSTOM_PARAMS_KEY first. Existing entries are kept, but
        // keys with the same name are overwritten.
        if(DeviceUtils.isNotEmpty(parameters)){
            AdRequest config = model.config;
            Map<String, String> paramsMap = config.getCustomParams();
            if(DeviceUtils.isEmpty(paramsMap)){
                paramsMap = new HashMap<>();
                config.getParamMap().put("CUSTOM_PARAMS_KEY", paramsMap);
            }
            paramsMap.putAll(parameters);
        }

        // Preconditions are checked in order, and the first one that fails goes to the task's
        // onError with its RequestError; the request runs only when all of them pass.
        if (activity == null) {
            model.task.onError(RequestError.NULL_CONTEXT_REFERENCE);
        } else if (!DeviceCheck.isSupported()) {
            model.task.onError(RequestError.DEVICE_NOT_SUPPORTED);
        } else if (!Fyber.getConfigs().isStarted()) {
            model.task.onError(RequestError.SDK_NOT_STARTED);
        } else {
            boolean isKnownError;

            // 检查回调类型是否与允许的类型匹配
            AsyncCallbackHandler baseTask = model.task;
            // The request runs only if the listener's class is assignable to one of the task's
            // adapter classes; a null listener or no match ends in MISMATCH_CALLBACK_TYPE.
            if (baseTask.listener != null) {
                isKnownError = false;

                for (Class<?> adapter : baseTask.adapterClasses) {
                    if (adapter.isAssignableFrom(baseTask.listener.getClass())) {
                        isKnownError = true;
                        break;
                    }
                }
            } else {
                isKnownError = false;
            }

            if (!isKnownError) {
                model.task.onError(RequestError.MISMATCH_CALLBACK_TYPE);
            } else {
                WeakReference<Activity> ctx = new WeakReference<>(activity);
                RequestRunnable requestTask = new RequestRunnable(model, activity);
                // Runs the request on the Fyber SDK's executor instead of the calling thread.
                Fyber.getConfigs().executor.execute(requestTask);
            }
        }
    }

    /**
     * Call this from the host activity's onActivityResult. resultCode and data are not checked, so
     * any return from the wall reports 1 and starts a silent preload.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if (requestCode == rqCode){
            if (callBack != null){
                callBack.onStateChange(1);
            }
            offerWallIntent = null;
            initOfferwall(false);
        }
    }

    /**
     * With a cached intent and an activity reference the wall opens at once; otherwise a request
     * is made with isNowshow set, so the wall opens when the intent arrives.
     */
    public void startOfferwall ( ) {
        if(offerWallIntent != null && activity != null){
            startActivityForResultSafely(activity, offerWallIntent, rqCode);
        }else{
            initOfferwall(true);
        }
    }

    /**
     * 以 startActivityForResult 启动 Activity，Intent 为空时不做任何操作
     */
    public static void startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        // Only a null intent is skipped; the activity itself must be non-null.
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
