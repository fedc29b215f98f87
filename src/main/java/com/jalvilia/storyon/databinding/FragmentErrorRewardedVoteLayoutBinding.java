/*
 * Holds typed references to the views of the fragment_error_rewarded_vote_layout layout, so a
 * fragment can use them without looking each one up. These include frame and linear containers,
 * top and bottom relative layouts, a MaxHeightRelativeLayout, a RecyclerView, a StateLayout, two
 * icons and five text views. A subclass supplies the views through the constructor, which copies
 * them into final fields. The inflate methods create the layout and its binding together. The bind
 * method wraps a view that was already inflated from this layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.jalvilia.lite.R;
import com.jalvilia.widget.MaxHeightRelativeLayout;

public abstract class FragmentErrorRewardedVoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final MaxHeightRelativeLayout maxHeightLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the StateLayout class from the com.drake.statelayout library, so callers can use that
   * class's methods directly.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvRewardCount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvAction;

  /**
   * Takes twenty positional views. Many parameters share a type: three FrameLayouts, two
   * LinearLayouts, four RelativeLayouts, two ImageViews and six TextViews. A misordered argument
   * therefore still compiles but assigns the wrong view.
   */
  public FragmentErrorRewardedVoteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRoot, FrameLayout flFirst, FrameLayout flSecond,
      FrameLayout frameLayout, LinearLayout llFirst, LinearLayout llSecond,
      MaxHeightRelativeLayout maxHeightLayout, RelativeLayout rlTop, RelativeLayout rlCenter,
      RelativeLayout rlBottom, RecyclerView recyclerView, StateLayout stateLayout,
      ImageView ivLeftIcon, ImageView ivRightIcon, TextView tvTitle, TextView tvSubtitle,
      TextView otherTextView, TextView tvRewardCount, TextView tvConfirm, TextView tvAction) {
    // ViewDataBinding keeps the root view, which getRoot returns, along with the count of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.maxHeightLayout = maxHeightLayout;
    this.rlTop = rlTop;
    this.rlBottom = rlBottom;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvRewardCount = tvRewardCount;
    this.tvConfirm = tvConfirm;
    this.tvAction = tvAction;
  }

  @NonNull
  public static FragmentErrorRewardedVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentErrorRewardedVoteLayoutBinding>inflateInternal(inflater, R.layout.fragment_error_rewarded_vote_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentErrorRewardedVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place getRoot into a container.
    return ViewDataBinding.<FragmentErrorRewardedVoteLayoutBinding>inflateInternal(inflater, R.layout.fragment_error_rewarded_vote_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentErrorRewardedVoteLayoutBinding bind(@NonNull View view) {
    // The view must come from this layout; the binding that ViewDataBinding returns is cast to
    // this type.
    return (FragmentErrorRewardedVoteLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_error_rewarded_vote_layout);
  }
}
