/*
 * Gives typed access to views of the fragment_tab_follow layout: two icons, a KDTabLayout tab
 * strip, a ViewPager2 pager, two LinearLayouts and a text view. The static bind and inflate
 * factories pass the layout id and DataBindingUtil's default component to ViewDataBinding, which
 * returns the concrete binding cast to this type. The constructor takes ten views in a fixed order
 * and keeps seven of them as public final fields, so a caller must pass the views in exactly this
 * parameter order.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.lite.R;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class FragmentTabFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addJalrafenIcon;

  @NonNull
  public final ImageView historyJalrafenIcon;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final LinearLayout adViewLayout;

  @NonNull
  public final LinearLayout readMinuteLayout;

  @NonNull
  public final TextView readMinuteText;

  @NonNull
  public final ViewPager2 followPager;

  public FragmentTabFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, ImageView appNameIcon, ImageView addJalrafenIcon,
      ImageView historyJalrafenIcon, KDTabLayout tabLayout, LinearLayout adViewLayout,
      LinearLayout readMinuteLayout, RelativeLayout tabRelativeLayout, TextView readMinuteText,
      ViewPager2 followPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is filled from the parameter of the same name. The neighbouring ImageView
    // parameters share one type, so only their position tells them apart.
    this.addJalrafenIcon = addJalrafenIcon;
    this.historyJalrafenIcon = historyJalrafenIcon;
    this.tabLayout = tabLayout;
    this.adViewLayout = adViewLayout;
    this.readMinuteLayout = readMinuteLayout;
    this.readMinuteText = readMinuteText;
    this.followPager = followPager;
  }

  public static FragmentTabFollowBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_tab_follow layout, as the result is cast to this
    // type.
    return (FragmentTabFollowBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_follow);
  }

  @NonNull
  public static FragmentTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentTabFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_follow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentTabFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_follow, null, false, DataBindingUtil.getDefaultComponent());
  }
}
