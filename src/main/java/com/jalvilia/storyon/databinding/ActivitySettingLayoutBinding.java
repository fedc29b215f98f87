/*
 * Abstract binding for the settings layout that holds its refresh layout, recycler and included
 * title bar as public fields. The static bind and inflate helpers go through the default binding
 * component with the activity_setting_layout resource and cast the returned binding to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;

public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView recycler;

  /**
   * titleBar is itself a binding object for an included layout rather than a View.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding titleBar;

  public ActivitySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, PageRefreshLayout prl, RecyclerView recycler,
      UicompTitleBarWhiteBgBinding topTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefresh = prl;
    this.recycler = recycler;
    this.titleBar = topTitleView;
  }

  public static ActivitySettingLayoutBinding bind(@NonNull View view) {
    // bind attaches to an already inflated view, and the layout id lets the library check that the
    // view comes from this layout.
    return (ActivitySettingLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting_layout);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return (ActivitySettingLayoutBinding)inflateInternal(inflater, R.layout.activity_setting_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is given, the inflated view is added to root.
    return (ActivitySettingLayoutBinding)inflateInternal(inflater, R.layout.activity_setting_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
