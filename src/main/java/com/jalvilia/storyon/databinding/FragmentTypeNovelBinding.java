/*
 * Abstract data-binding base for the fragment_type_novel layout, exposing the root FrameLayout,
 * the PageRefreshLayout and the book RecyclerView as final fields. Callers get an instance through
 * bind or an inflate overload. Each goes through ViewDataBinding with the default binding
 * component and casts the result to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;

public abstract class FragmentTypeNovelBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout rootFrameLayout;

	@NonNull
	public final PageRefreshLayout pageRefreshLayout;

	@NonNull
	public final RecyclerView bookRecyclerView;

	/**
	 * Stores the three views exactly as received; the concrete subclass supplies them from its
	 * mapped bindings array.
	 */
	public FragmentTypeNovelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootFrameLayout = frameLayout;
		this.pageRefreshLayout = pageRefreshLayout;
		this.bookRecyclerView = recyclerView;
	}

	/**
	 * The view must be the root of an inflated fragment_type_novel layout, because the returned
	 * binding is cast to this type.
	 */
	public static FragmentTypeNovelBinding bind(@NonNull View view) {
		return (FragmentTypeNovelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_type_novel);
	}

	@NonNull
	public static FragmentTypeNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean isRoot) {
		return (FragmentTypeNovelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_type_novel, root, isRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentTypeNovelBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with a null parent and attachment off, so the caller must add the returned root
		// to a hierarchy itself.
		return (FragmentTypeNovelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_type_novel, null, false, DataBindingUtil.getDefaultComponent());
	}
}
