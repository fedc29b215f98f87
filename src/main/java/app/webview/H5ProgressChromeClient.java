/*
 * File-chooser chrome client for H5Activity that also copies the page's load progress, 0 to 100,
 * into the activity's binding progress bar.
 */
package app.webview;

import android.webkit.WebView;
import android.widget.ProgressBar;

import com.jalvilia.page.h5.H5Activity;

import org.jetbrains.annotations.Nullable;

public final class H5ProgressChromeClient extends FileChooserChromeClient {
    public final H5Activity activity;

    public H5ProgressChromeClient(H5Activity h5Activity, FileChooserListener bannerClickListener) {
        super(h5Activity, bannerClickListener);
        this.activity = h5Activity;
    }

    @Override
    public void onProgressChanged(@Nullable WebView webView, int i) {
        super.onProgressChanged(webView, i);
        ProgressBar progressBar = this.activity.getBinding().progressBar;
        // The binding may have no progress bar, and the update is then skipped.
        if (progressBar != null) {
            progressBar.setProgress(i);
        }
    }
}
