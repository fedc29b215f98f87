/*
 * Keeps its parent's file-chooser behaviour for H5ActivityOrientationUser and writes each WebView
 * progress change, 0 to 100, to that activity's binding progress bar.
 */
package app.webview;

import android.webkit.WebView;
import android.widget.ProgressBar;

import com.jalvilia.page.h5.H5ActivityOrientationUser;

import org.jetbrains.annotations.Nullable;

public final class OrientationProgressChromeClient extends FileChooserChromeClient {
    public final H5ActivityOrientationUser activity;

    public OrientationProgressChromeClient(H5ActivityOrientationUser h5ActivityOrientationUser, FileChooserListener commonInterceptor) {
        super(h5ActivityOrientationUser, commonInterceptor);
        this.activity = h5ActivityOrientationUser;
    }

    @Override
    public void onProgressChanged(@Nullable WebView webView, int i) {
        super.onProgressChanged(webView, i);
        ProgressBar progressBar = this.activity.getBinding().progressBar;
        // The update is skipped when the binding has no progress bar.
        if (progressBar != null) {
            progressBar.setProgress(i);
        }
    }
}
