/*
 * Declares the data-binding base for the home column screen. It holds the two RecyclerViews, the
 * nested title-bar binding and two TextViews, and leaves rebinding logic to a generated subclass.
 * The static factories go through ViewDataBinding, which inflates or binds
 * R.layout.home_my_column_layout with the default binding component and builds the concrete
 * subclass; the result is then cast to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.lite.R;

public abstract class HomeMyColumnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeMyColumnRecycler;

  @NonNull
  public final RecyclerView rvLanguageSet;

  /**
   * This is a binding for an included title-bar layout rather than a single view. The subclass
   * sets it to null when the include's root is absent.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectTip;

  public HomeMyColumnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeMyColumnRecycler, RecyclerView rvLanguageSet,
      UicompTitleBarWhiteBgBinding topTitleView, TextView tvSave, TextView tvSelectTip) {
    // The third argument is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMyColumnRecycler = homeMyColumnRecycler;
    this.rvLanguageSet = rvLanguageSet;
    this.topTitleView = topTitleView;
    this.tvSave = tvSave;
    this.tvSelectTip = tvSelectTip;
  }

  @NonNull
  public static HomeMyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return (HomeMyColumnLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_my_column_layout,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMyColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (HomeMyColumnLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_my_column_layout,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HomeMyColumnLayoutBinding bind(@NonNull View view) {
    // The layout id tells the data-binding machinery which generated binding to build for this
    // view.
    return (HomeMyColumnLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.home_my_column_layout);
  }
}
