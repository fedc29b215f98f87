/*
 * Typed access to layout_only_recycle: a PageRefreshLayout from the brv library and the
 * RecyclerView inside it. The inflate and bind factories resolve the concrete binding through
 * ViewDataBinding and the default component. Refresh behaviour and adapters are set up by the
 * caller on these two fields.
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

/**
 * Data binding for layout_only_recycle: a refresh layout around one list.
 */
public abstract class LayoutOnlyRecycleBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * refreshLayout comes from slot 1 and rvList from slot 2 of the implementation's array, in that
   * order.
   */
  public LayoutOnlyRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static LayoutOnlyRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null because the inflated view is added to it.
    return ViewDataBinding.<LayoutOnlyRecycleBinding>inflateInternal(inflater, R.layout.layout_only_recycle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOnlyRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutOnlyRecycleBinding>inflateInternal(inflater, R.layout.layout_only_recycle, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on the root of layout_only_recycle, since that layout ID picks the binding.
   */
  public static LayoutOnlyRecycleBinding bind(@NonNull View view) {
    return (LayoutOnlyRecycleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_only_recycle);
  }
}
