/*
 * Declares the data-binding base type for the facebook_login_activity_layout layout. Its static
 * factories defer inflation and binding to ViewDataBinding, using DataBindingUtil's default
 * component. FacebookLoginActivityLayoutBindingImpl extends it with the actual binding behaviour.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;

/**
 * A ViewDataBinding for layout {@code facebook_login_activity_layout.xml}.
 */
@SuppressWarnings("unused")
public abstract class FacebookLoginActivityLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the subclass
   * passes 0.
   */
  public FacebookLoginActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // inflateInternal inflates the layout and binds it in one step, with no parent and without
    // attaching.
    return ViewDataBinding.<FacebookLoginActivityLayoutBinding>inflateInternal(inflater, R.layout.facebook_login_activity_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view-binding classes, attachment is delegated here by passing attachToParent
    // straight to inflateInternal.
    return ViewDataBinding.<FacebookLoginActivityLayoutBinding>inflateInternal(inflater, R.layout.facebook_login_activity_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FacebookLoginActivityLayoutBinding bind(@NonNull View view) {
    // The result of ViewDataBinding.bind is cast to this type, so it must be a binding created for
    // this layout id.
    return (FacebookLoginActivityLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.facebook_login_activity_layout);
  }
}
