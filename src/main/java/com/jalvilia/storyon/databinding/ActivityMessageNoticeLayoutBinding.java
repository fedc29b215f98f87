/*
 * Declares the typed view holder for the message notice layout: a tab strip, a left title image, a
 * right title label and a pager, each stored once from the constructor. Callers get an instance
 * through the inflate overloads or bind, which all resolve the same layout resource through the
 * default binding component, and then reach the views through the public fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.lite.R;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class ActivityMessageNoticeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The field count handed to super is the number of observed fields; the concrete subclass passes
   * 0.
   */
  public ActivityMessageNoticeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KDTabLayout tabLayout, ImageView ivTitleLeft, TextView tvTitleRight,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.ivTitleLeft = ivTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMessageNoticeLayoutBinding>inflateInternal(inflater, R.layout.activity_message_notice_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMessageNoticeLayoutBinding>inflateInternal(inflater, R.layout.activity_message_notice_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for an already inflated view of this layout and casts it.
   */
  public static ActivityMessageNoticeLayoutBinding bind(@NonNull View view) {
    return (ActivityMessageNoticeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_notice_layout);
  }
}
