/*
 * Holds typed references to the views of the fragment_card_record layout: a PageRefreshLayout and
 * a RecyclerView. The static bind and inflate entry points delegate to ViewDataBinding with the
 * default DataBindingComponent. Each one casts the result to this type, so the binding created for
 * this layout must extend it.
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

public abstract class FragmentCardRecordBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recordList;

  /**
   * Views arrive by position, refresh layout first and list second; the subclass relies on this
   * order.
   */
  public FragmentCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, RecyclerView recordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recordList = recordList;
  }

  /**
   * The view passed in should come from fragment_card_record.
   */
  public static FragmentCardRecordBinding bind(@NonNull View view) {
    return (FragmentCardRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_card_record);
  }

  /**
   * With attachToParent false, the root is not added to parent but takes its layout params.
   */
  @NonNull
  public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentCardRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_record, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root has no parent layout params.
   */
  @NonNull
  public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentCardRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_record, null, false, DataBindingUtil.getDefaultComponent());
  }
}
