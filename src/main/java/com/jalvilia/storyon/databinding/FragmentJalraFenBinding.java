/*
 * Holds typed references to the views of the fragment_book_rack layout: a PageRefreshLayout and a
 * RecyclerView. The bind and inflate entry points delegate to ViewDataBinding with the default
 * DataBindingComponent. Each casts the returned binding to this type, so the class the library
 * builds for fragment_book_rack has to extend this one.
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

public abstract class FragmentJalraFenBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView jalraFenList;

  /**
   * The refresh layout and list are taken by position, matching the order in which the subclass
   * passes its slots.
   */
  public FragmentJalraFenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, RecyclerView jalraFenList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.jalraFenList = jalraFenList;
  }

  /**
   * Wraps a view that was inflated from fragment_book_rack.
   */
  public static FragmentJalraFenBinding bind(@NonNull View view) {
    return (FragmentJalraFenBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_book_rack);
  }

  /**
   * If attachToParent is false, the root only borrows parent's layout params.
   */
  @NonNull
  public static FragmentJalraFenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentJalraFenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_rack, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root has no parent layout params.
   */
  @NonNull
  public static FragmentJalraFenBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentJalraFenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_rack, null, false, DataBindingUtil.getDefaultComponent());
  }
}
