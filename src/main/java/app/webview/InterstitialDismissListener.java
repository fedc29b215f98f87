/*
 * Tells the page that an interstitial ad was closed by calling its interstitialAdFinish JavaScript
 * function in the bridge's WebView.
 */
package app.webview;

import com.belsavan.easyad.interstitial.VideoAdForWebUtil;

/**
 * 关闭了插屏广告
 */
public class InterstitialDismissListener implements VideoAdForWebUtil.DismissInterface {
    public final WebJsBridge host;

    public InterstitialDismissListener(WebJsBridge webJsBridge) {
        this.host = webJsBridge;
    }

    @Override
    public void dismiss() {
        host.webView.loadUrl("javascript:interstitialAdFinish()");
    }
}
