/*
 * Tells the page no video ad is ready by calling isVideoAdReadyForWeb(0) in the bridge's WebView.
 */
package app.webview;

/**
 * 是否准备好视频广告
 */
public class VideoAdNotReadyTask implements Runnable {
    public final WebJsBridge host;

    public VideoAdNotReadyTask(WebJsBridge webJsBridge) {
        this.host = webJsBridge;
    }

    @Override
    public void run() {
        host.webView.loadUrl("javascript:isVideoAdReadyForWeb(0)");
    }
}
