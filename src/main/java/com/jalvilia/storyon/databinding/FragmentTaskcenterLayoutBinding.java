/*
 * Ties the fragment_taskcenter_layout layout to a binding type whose constructor accepts six views
 * of that layout but stores none of them. It forwards only the component, root and local field
 * count to ViewDataBinding, so callers reach views through the root returned by getRoot. The
 * static factories pass the layout id and DataBindingUtil's default component to ViewDataBinding
 * and cast what it returns to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;

public abstract class FragmentTaskcenterLayoutBinding extends ViewDataBinding {
  public FragmentTaskcenterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogCloseIcon, ImageView popupBgIcon,
      LinearLayout adViewLayout, RelativeLayout dialogBgLayout, PageRefreshLayout taskcenterLayout,
      RecyclerView taskcenterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentTaskcenterLayoutBinding bind(@NonNull View view) {
    return (FragmentTaskcenterLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_taskcenter_layout);
  }

  @NonNull
  public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends its layout parameters, and when it is true the
    // inflated view is added to root as well.
    return (FragmentTaskcenterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_taskcenter_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentTaskcenterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_taskcenter_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
