/*
 * Abstract data-binding base for fragment_view_history, holding its PageRefreshLayout and history
 * RecyclerView. bind and the inflate overloads delegate to ViewDataBinding with the default
 * binding component and the fragment_view_history layout ID, casting the result to this type.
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

public abstract class FragmentViewHistoryBinding extends ViewDataBinding {

	@NonNull
	public final PageRefreshLayout pageRefreshLayout;

	@NonNull
	public final RecyclerView historyRecyclerView;

	/**
	 * Keeps only the two views; the layout's root is reached through the inherited getRoot.
	 */
	public FragmentViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pageRefreshLayout = pageRefreshLayout;
		this.historyRecyclerView = recyclerView;
	}

	public static FragmentViewHistoryBinding bind(@NonNull View view) {
		return (FragmentViewHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_view_history);
	}

	@NonNull
	public static FragmentViewHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean isRoot) {
		// With isRoot true the inflated layout is attached to root; with a null root no layout
		// params are taken from a parent.
		return (FragmentViewHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_history, root, isRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		return (FragmentViewHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_history, null, false, DataBindingUtil.getDefaultComponent());
	}
}
