/*
 * Declares the data-binding type for the view_receive_card layout: two TextViews and a bindable
 * CardRecordFragment.Header variable named cardRecord. The static inflate and bind methods pass
 * the layout id and the default DataBindingComponent to ViewDataBinding, then return the result as
 * this type. ViewReceiveCardBindingImpl in this package extends it and writes cardRecord's values
 * into the two text views.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;
import com.jalvilia.page.evlaTorTask.record.CardRecordFragment;

public abstract class ViewReceiveCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * The subclass assigns this in setVariable, which also marks it dirty and requests a rebind.
   * Assigning the field directly does neither.
   */
  @Bindable
  public CardRecordFragment.Header cardRecord;

  /**
   * _localFieldCount is the number of observable fields to track; the subclass passes 0.
   */
  public ViewReceiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static ViewReceiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent LayoutParams.
    return ViewDataBinding.<ViewReceiveCardBinding>inflateInternal(inflater, R.layout.view_receive_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReceiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewReceiveCardBinding>inflateInternal(inflater, R.layout.view_receive_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewReceiveCardBinding bind(@NonNull View view) {
    // view must be a root inflated from view_receive_card; the cast assumes the binding returned
    // for that layout is of this type.
    return (ViewReceiveCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_receive_card);
  }
}
