/*
 * Holds typed references to the offer layout's state layout, left title image and title label,
 * assigned once from the constructor and exposed as public final fields. Both inflate overloads
 * and bind produce the binding for the same layout resource through the default binding component.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.jalvilia.lite.R;

public abstract class ActivityOfferLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StateLayout slRoot;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in parameter order, not slot order; the subclass supplies the state layout first
   * even though it sits in slot 3.
   */
  public ActivityOfferLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateLayout slRoot, ImageView ivTitleLeft, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slRoot = slRoot;
    this.ivTitleLeft = ivTitleLeft;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityOfferLayoutBinding>inflateInternal(inflater, R.layout.activity_offer_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityOfferLayoutBinding>inflateInternal(inflater, R.layout.activity_offer_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base lookup's result to this binding type.
   */
  public static ActivityOfferLayoutBinding bind(@NonNull View view) {
    return (ActivityOfferLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_offer_layout);
  }
}
