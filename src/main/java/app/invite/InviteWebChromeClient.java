/*
 * Extends FileChooserChromeClient so that page loading also drives the invite fragment's progress
 * bar. Each progress update goes to the superclass first and is then written to the progressBar of
 * the InviteFragment's view binding.
 */
package app.invite;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.example.mvvm.base.BaseFragment;
import com.jalvilia.page.invite.InviteFragment;
import com.jalvilia.storyon.databinding.FrgWebPageLayoutBinding;

import org.jetbrains.annotations.Nullable;

import app.webview.FileChooserChromeClient;

public final class InviteWebChromeClient extends FileChooserChromeClient {

    public final InviteFragment inviteFragment;

    public InviteWebChromeClient(InviteFragment inviteFragment, FragmentActivity activity, FileChooserListener callback) {
        super(activity, callback);
        this.inviteFragment = inviteFragment;
    }

    @Override
    public void onProgressChanged(@Nullable WebView view, int newProgress) {
        // The superclass runs first, so its own progress handling is kept whether or not a bar
        // exists.
        super.onProgressChanged(view, newProgress);
        BaseFragment fragment = this.inviteFragment;
        // If the fragment has no binding, or the binding has no progress bar, the update is
        // skipped without error.
        FrgWebPageLayoutBinding binding = (FrgWebPageLayoutBinding) fragment.getBinding();
        ProgressBar bar = binding != null ? binding.progressBar : null;
        if (bar != null) {
            bar.setProgress(newProgress);
        }

    }
}
