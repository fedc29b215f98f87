/*
 * Runnable that plays a rewarded ad for the given ad code when the ad utility allows that code.
 * Before playing, it stores the title and url on the bridge as rewardState and pendingJs, then
 * passes the bridge's rewardCallback.
 */
package app.webview;

import com.belsavan.ad.ADUtil;
import com.belsavan.ad.reward.RewardAdUtil;

import java.util.Objects;

/**
 * 观看广告回调 播放激励广告
 */
public final class RewardAdPlayTask implements Runnable {

    public final WebJsBridge host;

    public final String adCode;
    public final String title;
    public final String url;

    public RewardAdPlayTask(WebJsBridge webJsBridge, String str, String str2, String str3) {
        this.host = webJsBridge;
        this.adCode = str;
        this.title = str2;
        this.url = str3;
    }

    @Override
    public final void run() {
        WebJsBridge webJsBridge = this.host;
        String str = this.adCode;
        String str2 = this.title;
        String str3 = this.url;
        Objects.requireNonNull(webJsBridge);
        // When the code is not allowed, the bridge state is left unchanged and no ad plays.
        if (ADUtil.isShowAdViewByCode(str)) {
            webJsBridge.rewardState = str2;
            webJsBridge.pendingJs = str3;
            RewardAdUtil.getInstance().playRewardAd(str, webJsBridge.rewardCallback);
        }
    }
}
