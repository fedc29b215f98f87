/*
 * Gives typed access to three views of the activity_read_history layout: a tab indicator, an
 * included title bar binding and a ViewPager2. It follows the same data binding pattern as the
 * other base classes: the inflate and bind methods go through the library with the default
 * component, which builds the concrete subclass that fills the fields.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.lite.R;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class ActivityReadHistoryBinding extends ViewDataBinding {
  @NonNull
  public final KDTabLayout magicIndicator;

  /**
   * A nested binding for the included white-background title bar layout.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleBinding;

  @NonNull
  public final ViewPager2 articlePager;

  /**
   * bottomLine, contentLayout and typeLayout are accepted so subclasses can pass every mapped view
   * in order, but only three are kept.
   */
  public ActivityReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, FrameLayout contentLayout, LinearLayout typeLayout,
      KDTabLayout magicIndicator, UicompTitleBarWhiteBgBinding topTitleBinding,
      ViewPager2 articlePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.topTitleBinding = topTitleBinding;
    this.articlePager = articlePager;
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityReadHistoryBinding>inflateInternal(inflater, R.layout.activity_read_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityReadHistoryBinding>inflateInternal(inflater, R.layout.activity_read_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_read_history layout.
   */
  public static ActivityReadHistoryBinding bind(@NonNull View view) {
    return (ActivityReadHistoryBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_read_history);
  }
}
