/*
 * Holds typed references to the views of the fragment_discover_hot_author layout: a
 * PageRefreshLayout and a RecyclerView. The bind and both inflate methods pass that layout id to
 * ViewDataBinding with the default DataBindingComponent. They cast the result to this type, so the
 * object the library builds for that layout must extend this class.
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

public abstract class FragmentDiscoverTelneFenBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView telneFenList;

  /**
   * Both views are taken by position: the refresh layout, then the list that the subclass casts
   * from its slot array.
   */
  public FragmentDiscoverTelneFenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout refreshLayout, RecyclerView telneFenList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.telneFenList = telneFenList;
  }

  /**
   * The view should come from fragment_discover_hot_author, the same layout the inflate methods
   * use.
   */
  public static FragmentDiscoverTelneFenBinding bind(@NonNull View view) {
    return (FragmentDiscoverTelneFenBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_discover_hot_author);
  }

  /**
   * With attachToParent false, the root keeps parent's layout params but is not added to it.
   */
  @NonNull
  public static FragmentDiscoverTelneFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentDiscoverTelneFenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discover_hot_author, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is supplied, so the root is inflated without parent layout params.
   */
  @NonNull
  public static FragmentDiscoverTelneFenBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentDiscoverTelneFenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discover_hot_author, null, false, DataBindingUtil.getDefaultComponent());
  }
}
