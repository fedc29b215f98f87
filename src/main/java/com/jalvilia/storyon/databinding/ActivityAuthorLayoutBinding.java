/*
 * Holds typed, non-null references to the views of the activity_author_layout layout, so screen
 * code can reach them without looking them up. The static inflate and bind methods pass that
 * layout id and the default binding component to ViewDataBinding, which returns an instance of a
 * concrete subclass, since this class is abstract. That subclass's constructor hands each view in
 * by position. No bindable variables or observable fields are declared, so the binding only
 * exposes views.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.lite.R;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.expandText.ExpandTextView;

/**
 * Abstract, so instances come only from a subclass such as ActivityAuthorLayoutBindingImpl, which
 * supplies the views.
 */
public abstract class ActivityAuthorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout llProfile;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFuns;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ExpandTextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are matched by position, not by name. flContent, ivNull, llBack, llTopBar,
   * rlContent and tvNull are accepted but kept in no field, so only 19 of the 25 views passed in
   * stay reachable through this class.
   */
  public ActivityAuthorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout flContent, ImageView ivBackground, RoundImageView ivAvatar, ImageView ivBack,
                                        ImageView ivNull, ImageView ivTopMore, LinearLayout llTop, RelativeLayout llProfile,
                                        LinearLayout llBack, LinearLayout llShare, RelativeLayout llTopBar,
                                        NestedScrollView nestedScrollView, RecyclerView recyclerView, RelativeLayout rlContent,
                                        RelativeLayout rlBottom, RelativeLayout rlFollow, RelativeLayout rlTitle,
                                        RelativeLayout rlTop, TextView tvFollow, TextView tvFuns, TextView tvName, TextView tvNull,
                                        TextView tvNumber, ExpandTextView tvSummary, TextView tvTitle) {
    // _localFieldCount is the number of observable objects the binding tracks, and the Impl
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivTopMore = ivTopMore;
    this.llTop = llTop;
    this.llProfile = llProfile;
    this.llShare = llShare;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlFollow = rlFollow;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.tvFollow = tvFollow;
    this.tvFuns = tvFuns;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  /**
   * With a non-null root, the parent supplies the layout params for the inflated view, and
   * attachToRoot decides whether the view is also added to it as a child.
   */
  @NonNull
  public static ActivityAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAuthorLayoutBinding>inflateInternal(inflater, R.layout.activity_author_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and false, so the returned root view is unattached and the caller
   * must add it to a parent.
   */
  @NonNull
  public static ActivityAuthorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAuthorLayoutBinding>inflateInternal(inflater, R.layout.activity_author_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an already inflated activity_author_layout, and casts the
   * library's generic binding lookup to this type.
   */
  public static ActivityAuthorLayoutBinding bind(@NonNull View view) {
    return (ActivityAuthorLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_author_layout);
  }
}
