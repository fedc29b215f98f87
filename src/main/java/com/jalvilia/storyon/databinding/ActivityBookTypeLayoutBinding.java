/*
 * Declares the typed binding for one layout, keeping a PageRefreshLayout, a RecyclerView and a
 * nested UicompTitleBarWhiteBgBinding as public final fields. It offers three ways to get one:
 * inflate with or without a parent, or bind to a view that is already inflated. Each path goes
 * through the base class with the same layout id and the default component.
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

public abstract class ActivityBookTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RecyclerView rvBookType;

  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleBar;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; the subclass passes
   * 0.
   */
  public ActivityBookTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, PageRefreshLayout prlRoot, RecyclerView rvBookType,
      UicompTitleBarWhiteBgBinding topTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prlRoot = prlRoot;
    this.rvBookType = rvBookType;
    this.topTitleBar = topTitleBar;
  }

  @NonNull
  public static ActivityBookTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBookTypeLayoutBinding>inflateInternal(inflater, R.layout.activity_book_type_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the result has no parent and the layout's
    // root params are not resolved against one.
    return ViewDataBinding.<ActivityBookTypeLayoutBinding>inflateInternal(inflater, R.layout.activity_book_type_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookTypeLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityBookTypeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_book_type_layout);
  }
}
