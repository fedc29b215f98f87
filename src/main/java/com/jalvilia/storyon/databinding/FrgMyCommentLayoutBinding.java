/*
 * Abstract data-binding base for frg_my_comment_layout, holding its PageRefreshLayout and comment
 * RecyclerView. bind and the inflate overloads pass the frg_my_comment_layout ID and the default
 * binding component to ViewDataBinding and cast the result to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;

public abstract class FrgMyCommentLayoutBinding extends ViewDataBinding {

	@NonNull
	public final PageRefreshLayout pageRefreshLayout;

	@NonNull
	public final RecyclerView commentRecyclerView;

	/**
	 * The parameter order follows the subclass call, which supplies slot 1 and then slot 2 of its
	 * bindings array.
	 */
	public FrgMyCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pageRefreshLayout = pageRefreshLayout;
		this.commentRecyclerView = recyclerView;
	}

	/**
	 * The returned binding is cast to this type, so the view must come from an inflated
	 * frg_my_comment_layout.
	 */
	public static FrgMyCommentLayoutBinding bind(@NonNull View view) {
		return (FrgMyCommentLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_my_comment_layout);
	}

	@NonNull
	public static FrgMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean isRoot) {
		return (FrgMyCommentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_my_comment_layout, root, isRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FrgMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as the three-argument inflate with a null parent and no attachment.
		return (FrgMyCommentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_my_comment_layout, null, false, DataBindingUtil.getDefaultComponent());
	}
}
