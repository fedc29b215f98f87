/*
 * Holds the Tapjoy offer wall state for one activity; the connect and placement listeners it
 * creates read and write its package-private fields. initTapjoyOfferwall connects with the key
 * from ADManage. startTapjoyOfferwall shows a ready placement, or falls back to connecting with a
 * show requested.
 */
package com.belsavan.ad.offerWall;

import android.text.TextUtils;

import android.app.Activity;
import android.util.Log;

import com.belsavan.ad.ADManage;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

/*******
 * ==================
 * tapjoy
 * ==================
 */


public class OfferWallUtil{
    /**
     * Pending-show flag: set only to true here, and reset by the placement listener after a
     * request failure or after ready content has been handled for display.
     */
    boolean isNowshow;
    Activity activity;
    IOfferWallCallBack callBack;
    /**
     * Last placement whose content became ready, written by the placement listener and cleared
     * when the wall is dismissed.
     */
    TJPlacement offerWallPlacement;

    public OfferWallUtil(Activity activity, String tapjoySDKKey, IOfferWallCallBack callBack){
        this.activity = activity;
        this.callBack = callBack;
    }

    public void destory(){
        this.activity = null;
        callBack = null;
    }

    /**
     * 初始化 Tapjoy Offerwall
     * @param shouldShow 加载完成后是否立即显示
     */
    public void initTapjoyOfferwall(boolean shouldShow){
        if(shouldShow){
            isNowshow = shouldShow;
        }
        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "false");
        // Without a Tapjoy key nothing connects and the callback is not told.
        if(TextUtils.isEmpty(ADManage.getInstance().getTapjoySDKKey())){
            Log.e(ADManage.TAG, "tapjoySDKKey not find");
            return;
        }
        Tapjoy.connect(activity.getApplicationContext(), ADManage.getInstance().getTapjoySDKKey(), connectFlags, new OfferWallConnectListener(this, shouldShow));
    }

    /**
     * 显示 Tapjoy Offerwall
     */
    public void startTapjoyOfferwall ( ) {
        // A placement is shown only if it exists and still reports ready content; otherwise the
        // connect and request cycle runs again.
        if(offerWallPlacement != null && offerWallPlacement.isContentReady()){
            offerWallPlacement.showContent();
        }else{
            initTapjoyOfferwall(true);
        }
    }
}
