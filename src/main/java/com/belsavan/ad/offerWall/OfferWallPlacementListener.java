/*
 * Receives Tapjoy placement events and writes their results into the OfferWallUtil reached through
 * the connect listener. A request failure clears the pending show and reports 0. When content is
 * ready, the placement is stored on the util and shown if either flag asks for it. Closing the
 * wall clears the stored placement and reports 1. Request success only dismisses the loading
 * dialog, and the show, purchase, reward and click events do nothing.
 */
package com.belsavan.ad.offerWall;

import com.belsavan.ad.views.LoadingDailog;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

public class OfferWallPlacementListener implements TJPlacementListener {
    public final OfferWallConnectListener connectListener;
    public OfferWallPlacementListener(OfferWallConnectListener connectListener){
        this.connectListener = connectListener;
    }

    @Override
    public void onRequestSuccess(TJPlacement placement) {
        // Only hides the dialog; showing waits for onContentReady.
        LoadingDailog.dismiss();
    }

    @Override
    public void onRequestFailure(TJPlacement placement, TJError error) {
        LoadingDailog.dismiss();
        connectListener.offerWallUtil.isNowshow = false;
        if (connectListener.offerWallUtil.callBack != null){
            connectListener.offerWallUtil.callBack.onStateChange(0);
        }
    }

    /**
     * Offerwall 加载成功回调事件，placement参数中携带了相关的 Offerwall 数据信息。
     */
    @Override
    public void onContentReady(TJPlacement placement) {
        LoadingDailog.dismiss();
        // Stored even when not shown, so startTapjoyOfferwall can show it later while
        // isContentReady still holds.
        connectListener.offerWallUtil.offerWallPlacement = placement;
        // Either the connect-time shouldShow or a show requested later through isNowshow triggers
        // display. 1 is reported even when the activity is gone and nothing was shown.
        if(connectListener.shouldShow || connectListener.offerWallUtil.isNowshow){
            if(connectListener.offerWallUtil.activity != null && !connectListener.offerWallUtil.activity.isFinishing() && !connectListener.offerWallUtil.activity.isDestroyed()){
                placement.showContent();
            }
            connectListener.offerWallUtil.isNowshow = false;
            if (connectListener.offerWallUtil.callBack != null){
                connectListener.offerWallUtil.callBack.onStateChange(1);
            }
        }
    }

    @Override
    public void onContentShow(TJPlacement placement) {
    }

    /**
     * Offerwall 关闭监听事件。
     */
    @Override
    public void onContentDismiss(TJPlacement placement) {
        // Cleared so the next startTapjoyOfferwall call connects again and loads fresh content.
        connectListener.offerWallUtil.offerWallPlacement = null;
        if (connectListener.offerWallUtil.callBack != null){
            connectListener.offerWallUtil.callBack.onStateChange(1);
        }
    }

    @Override
    public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
    }

    @Override
    public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
    }

    @Override
    public void onClick(TJPlacement placement) {
    }


}
