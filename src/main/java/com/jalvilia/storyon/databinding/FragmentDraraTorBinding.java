/*
 * Gives typed access to the fragment_book_city layout. Its fields cover a KDTabLayout with a
 * ViewPager2, a BubbleView, the book-history and task guide views, three ImageViews, a
 * LinearLayout, and the binding of an included title bar. The title bar's own views are reached
 * through titleBarBinding, not as separate fields. The static bind and inflate methods call
 * ViewDataBinding with the default DataBindingComponent and cast the result to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.lite.R;
import com.jalvilia.widget.BubbleView;
import com.jalvilia.widget.GuideBookHistoryView;
import com.jalvilia.widget.GuideTaskView;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class FragmentDraraTorBinding extends ViewDataBinding {
  @NonNull
  public final BubbleView bubbleView;

  @NonNull
  public final GuideBookHistoryView bookHistoryGuide;

  @NonNull
  public final GuideTaskView taskGuide;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView goldBoxIcon;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final UicompTitleBarWhiteBgHomeWorkBinding titleBarBinding;

  @NonNull
  public final ViewPager2 draraTorPager;

  /**
   * All parameters are matched by position. Reordering them requires the same change in the
   * subclass call, which passes each slot of its bindings array in this order. A mismatch would
   * fail a cast or put a view in the wrong field. Only the views assigned below become reachable
   * through this type.
   */
  public FragmentDraraTorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleView bubbleView, FrameLayout contentLayout, GuideBookHistoryView bookHistoryGuide,
      GuideTaskView taskGuide, ImageView closeIcon, ImageView goldBoxIcon, ImageView pinIcon,
      KDTabLayout tabLayout, LinearLayout adLayout, LinearLayout bottomGuideLayout,
      LinearLayout iconLayout, LinearLayout typeLayout, View titleTopView,
      UicompTitleBarWhiteBgHomeWorkBinding titleBarBinding, ViewPager2 draraTorPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleView = bubbleView;
    this.bookHistoryGuide = bookHistoryGuide;
    this.taskGuide = taskGuide;
    this.closeIcon = closeIcon;
    this.goldBoxIcon = goldBoxIcon;
    this.pinIcon = pinIcon;
    this.tabLayout = tabLayout;
    this.typeLayout = typeLayout;
    this.titleBarBinding = titleBarBinding;
    this.draraTorPager = draraTorPager;
  }

  /**
   * Expects a view inflated from fragment_book_city; the result is cast to this binding type.
   */
  public static FragmentDraraTorBinding bind(@NonNull View view) {
    return (FragmentDraraTorBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_book_city);
  }

  /**
   * With attachToParent false, parent only supplies layout params for the inflated root.
   */
  @NonNull
  public static FragmentDraraTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentDraraTorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_city, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_book_city without a parent, so the root gets no parent layout params.
   */
  @NonNull
  public static FragmentDraraTorBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentDraraTorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_city, null, false, DataBindingUtil.getDefaultComponent());
  }
}
