/*
 * Declares the data-binding type for the view_send_card_num layout: one TextView, numText, and a
 * bindable CardRecordFragment.Header variable, cardRecord. inflate and bind delegate to
 * ViewDataBinding with the layout id and the default DataBindingComponent, then return the result
 * as this type. ViewSendCardNumBindingImpl in this package extends it and fills numText from the
 * record.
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

public abstract class ViewSendCardNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView numText;

  /**
   * Set through the subclass's setVariable, which marks it dirty and schedules a rebind; assigning
   * the field directly does neither.
   */
  @Bindable
  public CardRecordFragment.Header cardRecord;

  public ViewSendCardNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numText = numText;
  }

  @NonNull
  public static ViewSendCardNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no parent LayoutParams.
    return ViewDataBinding.<ViewSendCardNumBinding>inflateInternal(inflater, R.layout.view_send_card_num, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSendCardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewSendCardNumBinding>inflateInternal(inflater, R.layout.view_send_card_num, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSendCardNumBinding bind(@NonNull View view) {
    // view must be a root inflated from view_send_card_num; the cast assumes the binding found for
    // that layout is this type.
    return (ViewSendCardNumBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_send_card_num);
  }
}
