/*
 * Declares the binding type for the web page screen. It exposes a WebView, a PageRefreshLayout, a
 * progress bar, an ad container and the included title bar as a nested binding. Static inflate and
 * bind methods delegate to the data binding runtime with the default component. The runtime builds
 * the concrete subclass and passes the views into this constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;

public abstract class ActivityH5Binding extends ViewDataBinding {
  /**
   * Argument order is fixed by the subclass, and the title bar arrives as a binding for the
   * included layout rather than as a view.
   */
  public ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, LinearLayout adContainer, PageRefreshLayout pageRefreshLayout, ProgressBar progressBar,
       UicompTitleBarWhiteBgHomeBinding titleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.pageRefreshLayout = pageRefreshLayout;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded as given to the runtime's inflate.
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final UicompTitleBarWhiteBgHomeBinding titleBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller is left to place the returned root view.
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityH5Binding bind(@NonNull View view) {
    // The view must come from activity_h5, as the runtime picks the concrete binding from that
    // layout id.
    return (ActivityH5Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_h5);
  }
}
