/*
 * Exposes the five views of item_taskcenter_shiwan_task_earn_point_layout as typed fields, with
 * factory methods that inflate or bind that layout. Each factory goes through ViewDataBinding with
 * the default component, which resolves the layout ID to its generated implementation. That
 * implementation locates the views and passes them in here. Filling the texts and the reward list
 * is left to the caller.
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

/**
 * Data binding for item_taskcenter_shiwan_task_earn_point_layout, the play-to-earn progress card.
 */
public abstract class ItemTaskcenterShiwanTaskEarnPointLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEarnPoint;

  @NonNull
  public final TextView tvCurTotalGold;

  @NonNull
  public final TextView tvCurTotalReward;

  @NonNull
  public final RecyclerView rvRewardItems;

  @NonNull
  public final TextView tvBottomContent;

  /**
   * The parameter order is a contract with the implementation's bindings slots 1 to 5. Four of the
   * views are TextViews, so a wrong order would not be caught by the compiler.
   */
  public ItemTaskcenterShiwanTaskEarnPointLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEarnPoint,
      TextView tvCurTotalGold,
      TextView tvCurTotalReward,
      RecyclerView rvRewardItems,
      TextView tvBottomContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEarnPoint = tvEarnPoint;
    this.tvCurTotalGold = tvCurTotalGold;
    this.tvCurTotalReward = tvCurTotalReward;
    this.rvRewardItems = rvRewardItems;
    this.tvBottomContent = tvBottomContent;
  }

  /**
   * root may be null only when attachToRoot is false. Otherwise the inflated view is added to it.
   */
  @NonNull
  public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTaskcenterShiwanTaskEarnPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_shiwan_task_earn_point_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTaskcenterShiwanTaskEarnPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_shiwan_task_earn_point_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a view that is not this layout's root leaves the lookup with nothing to match, because
   * the layout ID decides which binding is built.
   */
  public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding bind(@NonNull View view) {
    return (ItemTaskcenterShiwanTaskEarnPointLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_taskcenter_shiwan_task_earn_point_layout);
  }
}
