/*
 * Declares the typed binding for a layout holding a plain View, a MagicIndicator and a ViewPager.
 * Its factories either inflate the layout, with or without a parent, or bind an already inflated
 * view. Every factory goes through the base class with the same layout id and the default
 * component.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvilia.lite.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCardRecordBinding extends ViewDataBinding {
  public ActivityCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, MagicIndicator magicIndicator, ViewPager vpComment) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root to build layout
    // params.
    return ViewDataBinding.<ActivityCardRecordBinding>inflateInternal(inflater, R.layout.activity_card_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCardRecordBinding>inflateInternal(inflater, R.layout.activity_card_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardRecordBinding bind(@NonNull View view) {
    // Works only on a view inflated from this layout, since the result is cast to this type.
    return (ActivityCardRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_card_record);
  }
}
