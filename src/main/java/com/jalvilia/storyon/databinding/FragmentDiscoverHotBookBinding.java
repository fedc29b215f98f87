/*
 * Holds typed references to the fragment_discover_hot_book layout's PageRefreshLayout and
 * RecyclerView. It offers static bind and inflate entry points built on ViewDataBinding with the
 * default DataBindingComponent. Each entry point casts what the library returns to this type. A
 * view or inflation from a different layout does not yield this binding.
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

public abstract class FragmentDiscoverHotBookBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView hotBookList;

  /**
   * Parameter order, refresh layout then list, must match what the subclass passes from its slot
   * array.
   */
  public FragmentDiscoverHotBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout refreshLayout, RecyclerView hotBookList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.hotBookList = hotBookList;
  }

  /**
   * Wraps a view that was inflated from fragment_discover_hot_book.
   */
  public static FragmentDiscoverHotBookBinding bind(@NonNull View view) {
    return (FragmentDiscoverHotBookBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_discover_hot_book);
  }

  /**
   * If attachToParent is false, parent is used only for the root's layout params.
   */
  @NonNull
  public static FragmentDiscoverHotBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentDiscoverHotBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discover_hot_book, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static FragmentDiscoverHotBookBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentDiscoverHotBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discover_hot_book, null, false, DataBindingUtil.getDefaultComponent());
  }
}
