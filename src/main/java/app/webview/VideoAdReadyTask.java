/*
 * Asks the video ad utility whether an ad is ready and reports the answer to the page as
 * isVideoAdReadyForWeb(1) or isVideoAdReadyForWeb(0).
 */
package app.webview;

import android.util.Log;
import android.webkit.WebView;

import com.belsavan.easyad.interstitial.VideoAdForWebUtil;

/**
 * 是否准备好视频广告
 */
public class VideoAdReadyTask implements Runnable {
    public final WebJsBridge host;

    public VideoAdReadyTask(WebJsBridge webJsBridge) {
        this.host = webJsBridge;
    }

    @Override
    public void run() {
        VideoAdForWebUtil.getInstance().isJuanBingReady(new VideoAdForWebUtil.JuanBingReadyListener() {
            @Override
            public void JuanBingReady(boolean ready) {
                WebView webView = VideoAdReadyTask.this.host.webView;
                // The answer is dropped when the bridge has no WebView. Otherwise the JavaScript
                // call is posted so that loadUrl runs on the WebView's UI thread.
                if (webView != null) {
                    webView.post(new Runnable() {

                        @Override
                        public void run() {
                            Log.e("TAG", Thread.currentThread().getName());
                            if (ready) {
                                VideoAdReadyTask.this.host.webView.loadUrl("javascript:isVideoAdReadyForWeb(1)");
                            } else {
                                VideoAdReadyTask.this.host.webView.loadUrl("javascript:isVideoAdReadyForWeb(0)");
                            }
                        }
                    });
                }
            }
        });
    }
}
