/*
 * Declares the typed binding for a layout, keeping a KDTabLayout, a nested
 * UicompTitleBarWhiteBgBinding and a ViewPager2 as public final fields. Its factories inflate the
 * layout or bind an existing view, going through the base class with the layout id and the default
 * component.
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

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final KDTabLayout magicIndicator;

  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleBar;

  @NonNull
  public final ViewPager2 vpArticle;

  /**
   * topTitleBar arrives already wrapped in its own binding, so callers reach its views through
   * that binding rather than as plain views.
   */
  public ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, FrameLayout flContent, LinearLayout llType,
      KDTabLayout magicIndicator, UicompTitleBarWhiteBgBinding topTitleBar, ViewPager2 vpArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.topTitleBar = topTitleBar;
    this.vpArticle = vpArticle;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns an unattached root.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, because the result is cast to this type.
    return (ActivityCommentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_comment);
  }
}
