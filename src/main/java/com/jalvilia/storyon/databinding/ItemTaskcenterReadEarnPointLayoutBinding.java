/*
 * Holds the views of item_taskcenter_read_earn_point_layout as typed fields and creates its
 * binding through the data binding library. Both inflate methods and bind go through
 * ViewDataBinding with the default component, which looks up the concrete binding for the layout
 * ID. That subclass finds the views and passes them to the constructor here. No method here sets
 * text, images or list data, so callers fill the views after inflating.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.lite.R;

/**
 * Data binding for item_taskcenter_read_earn_point_layout, the reading-challenge card of the task centre.
 */
public abstract class ItemTaskcenterReadEarnPointLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPoint;

  @NonNull
  public final LinearLayout joinedLayout;

  @NonNull
  public final ImageView ivGoldChallenge;

  @NonNull
  public final RecyclerView rvRewardItems;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView ruleView;

  /**
   * The seven views must arrive in the order the subclass reads them from its bindings array.
   * Swapping two views of the same type would still compile but bind the wrong view.
   */
  public ItemTaskcenterReadEarnPointLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime,
      TextView tvTotalPoint,
      LinearLayout joinedLayout,
      ImageView ivGoldChallenge,
      RecyclerView rvRewardItems,
      TextView tvAction,
      TextView ruleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTotalPoint = tvTotalPoint;
    this.joinedLayout = joinedLayout;
    this.ivGoldChallenge = ivGoldChallenge;
    this.rvRewardItems = rvRewardItems;
    this.tvAction = tvAction;
    this.ruleView = ruleView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated view is
   * also added to root, so root must not be null.
   */
  @NonNull
  public static ItemTaskcenterReadEarnPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTaskcenterReadEarnPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_earn_point_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterReadEarnPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTaskcenterReadEarnPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_earn_point_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, because the layout ID passed here is what selects
   * the binding class. The result is cast to this type.
   */
  public static ItemTaskcenterReadEarnPointLayoutBinding bind(@NonNull View view) {
    return (ItemTaskcenterReadEarnPointLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_taskcenter_read_earn_point_layout);
  }
}
