/*
 * Abstract data-binding base for frg_web_page_layout, exposing the PageRefreshLayout, ProgressBar,
 * WebView and the nested binding of the included title bar. The subclass passes the views in from
 * its mapped array. bind and the inflate overloads resolve the layout through ViewDataBinding with
 * the default binding component.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;

public abstract class FrgWebPageLayoutBinding extends ViewDataBinding {

	@NonNull
	public final PageRefreshLayout pageRefreshLayout;

	@NonNull
	public final ProgressBar progressBar;

	/**
	 * Binding of the included title bar, which the subclass creates through that layout's own bind
	 * method.
	 */
	@NonNull
	public final UicompTitleBarWhiteBgHomeWorkBinding titleBarBinding;

	@NonNull
	public final WebView webView;

	/**
	 * Assigns the four fields from the matching arguments; the subclass builds the title-bar
	 * binding before this call.
	 */
	public FrgWebPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, PageRefreshLayout pageRefreshLayout, ProgressBar progressBar, UicompTitleBarWhiteBgHomeWorkBinding uicompTitleBarWhiteBgHomeWorkBinding, WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pageRefreshLayout = pageRefreshLayout;
		this.progressBar = progressBar;
		this.titleBarBinding = uicompTitleBarWhiteBgHomeWorkBinding;
		this.webView = webView;
	}

	public static FrgWebPageLayoutBinding bind(@NonNull View view) {
		return (FrgWebPageLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_web_page_layout);
	}

	@NonNull
	public static FrgWebPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean isRoot) {
		return (FrgWebPageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_web_page_layout, root, isRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FrgWebPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates unattached with a null parent, so the caller places the root.
		return (FrgWebPageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_web_page_layout, null, false, DataBindingUtil.getDefaultComponent());
	}
}
