/*
 * Handles the outcome of Tapjoy.connect for an OfferWallUtil. On success it sets the Tapjoy user
 * ID, binds Tapjoy to the util's activity and requests the "offer-wall" placement. It passes
 * itself to an OfferWallPlacementListener, which later reads shouldShow and the util's fields. On
 * failure it dismisses the loading dialog and reports 0.
 */
package com.belsavan.ad.offerWall;

import com.belsavan.ad.ADManage;
import com.belsavan.ad.views.LoadingDailog;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.Tapjoy;

import tapjoyhelper.TapjoySetUserIdHelper;

public class OfferWallConnectListener extends TJConnectListener {
    /**
     * Fixed at construction from initTapjoyOfferwall's argument; the placement listener checks it
     * together with the util's isNowshow.
     */
    public final boolean shouldShow;
    public final OfferWallUtil offerWallUtil;
    public OfferWallConnectListener(OfferWallUtil interstitialUtil, boolean shouldShow){
        this.offerWallUtil = interstitialUtil;
        this.shouldShow = shouldShow;
    }

    /**
     * 连接 Tapjoy 服务器成功事件，在此回调事件后请求 Offerwall 内容。
     */
    @Override
    public void onConnectSuccess() {

        // The user ID is the app user ID and the app token joined by a pipe, so 42 and abc give
        // 42|abc. Its result callbacks only go to TapjoySetUserIdHelper and do not affect the
        // placement request.
        Tapjoy.setUserID(ADManage.getInstance().getUserID()+"|"+ADManage.getUserAppToken(), new TJSetUserIDListener() {
            @Override
            public void onSetUserIDSuccess() {
                TapjoySetUserIdHelper.reportSuccess(this);
            }

            @Override
            public void onSetUserIDFailure(int errorCode, String errorMessage) {
                TapjoySetUserIdHelper.reportFailure(this, errorCode, errorMessage);
            }

            @Override
            public void onSetUserIDFailure(String errorMessage) {
                TapjoySetUserIdHelper.reportFailure(this, errorMessage);
            }
        });
        // Content is requested right after setting the user ID, without waiting for its success
        // callback.
        Tapjoy.setActivity(offerWallUtil.activity);
        TJPlacement offerwallPlacement = Tapjoy.getPlacement("offer-wall", new OfferWallPlacementListener(this));
        offerwallPlacement.requestContent();
    }

    /**
     * 连接 Tapjoy 服务器失败事件。
     */
    @Override
    public void onConnectFailure(int i, String s) {
        LoadingDailog.dismiss();
        if (offerWallUtil.callBack != null){
            offerWallUtil.callBack.onStateChange(0);
        }
    }
}
