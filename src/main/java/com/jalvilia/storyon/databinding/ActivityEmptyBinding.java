/*
 * Declares the binding type for the activity_empty layout and its entry points, which inflate or
 * bind through the data binding runtime with the default component. It keeps no view fields of its
 * own.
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

import com.jalvilia.lite.R;

public abstract class ActivityEmptyBinding extends ViewDataBinding {
  public ActivityEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, View titleTopView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged; use this form when the inflated view must be added
    // to a parent.
    return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEmptyBinding>inflateInternal(inflater, R.layout.activity_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEmptyBinding bind(@NonNull View view) {
    // The view must come from activity_empty, since the runtime chooses the concrete binding by
    // that layout id.
    return (ActivityEmptyBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_empty);
  }
}
