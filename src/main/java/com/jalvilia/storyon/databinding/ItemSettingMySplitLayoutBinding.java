/*
 * Wraps the inflated item_setting_my_split_layout view, whose root must be a LinearLayout, in a
 * ViewBinding. Both inflate overloads funnel into bind, which only checks for null and casts,
 * since no child views are looked up.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilia.lite.R;

import java.util.Objects;

public final class ItemSettingMySplitLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSettingMySplitLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingMySplitLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView". A root that
    // is not a LinearLayout fails on the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemSettingMySplitLayoutBinding((LinearLayout) rootView);
  }

  @NonNull
  public static ItemSettingMySplitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingMySplitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_my_split_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
