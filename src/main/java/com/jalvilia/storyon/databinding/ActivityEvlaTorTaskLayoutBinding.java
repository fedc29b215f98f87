/*
 * Holds typed references to the views of the activity_word_collect_task_layout layout, and gives
 * static ways to get a binding: inflate the layout, or attach to a view that is already inflated.
 * Both inflate overloads and bind go through ViewDataBinding with DataBindingUtil's default
 * component. ActivityEvlaTorTaskLayoutBindingImpl is the concrete class that collects the views
 * and passes them to this constructor. Callers read the public final fields once a binding exists,
 * and those fields never change afterwards.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;
import com.jalvilia.widget.discretescrollview.DiscreteScrollView;

/**
 * Abstract, so instances come from inflate or bind; each field is final and set once in the
 * constructor, so a binding keeps pointing at the same view objects for its whole life.
 */
public abstract class ActivityEvlaTorTaskLayoutBinding extends ViewDataBinding {
  /**
   * Filled from the constructor argument named dsRecyclerview; in the Impl that is the view with
   * id ds_recyclerview.
   */
  @NonNull
  public final DiscreteScrollView discreteScrollView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardRecord;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMore;

  /**
   * In the Impl this receives bindings[0], the layout's root view.
   */
  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RecyclerView rcvCard;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlTaskExplain;

  @NonNull
  public final TextView tvCompoundCount;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvGetNow;

  @NonNull
  public final TextView tvOpenAllCard;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskReward;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTimeShow;

  /**
   * Only the views assigned below become fields. myCard, nestedScrollView, rlBottom, rlGetNow,
   * rlTop, rlTopTitle and tvTaskUpdate are accepted but not kept, so they can be reached only
   * through the view tree.
   */
  public ActivityEvlaTorTaskLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DiscreteScrollView dsRecyclerview, ImageView ivBack,
      ImageView ivCardRecord, ImageView ivHelp, ImageView ivMore, LinearLayout llTopInfo,
      TextView myCard, NestedScrollView nestedScrollView, PageRefreshLayout prlRoot,
      RecyclerView rcvCard, RelativeLayout rlBottom, RelativeLayout rlCover, RelativeLayout rlGetNow,
      RelativeLayout rlTaskExplain, LinearLayout rlTop, RelativeLayout rlTopTitle,
      TextView tvCompoundCount, TextView tvCountdownTime, TextView tvGetNow, TextView tvOpenAllCard,
      TextView tvTaskCount, TextView tvTaskName, TextView tvTaskReward, TextView tvTaskTime,
      TextView tvTaskTimeShow, TextView tvTaskUpdate) {
    // The last argument is the number of observable local fields; the Impl passes 0, so nothing is
    // observed for change.
    super(_bindingComponent, _root, _localFieldCount);
    this.discreteScrollView = dsRecyclerview;
    this.ivBack = ivBack;
    this.ivCardRecord = ivCardRecord;
    this.ivHelp = ivHelp;
    this.ivMore = ivMore;
    this.llTopInfo = llTopInfo;
    this.prlRoot = prlRoot;
    this.rcvCard = rcvCard;
    this.rlCover = rlCover;
    this.rlTaskExplain = rlTaskExplain;
    this.tvCompoundCount = tvCompoundCount;
    this.tvCountdownTime = tvCountdownTime;
    this.tvGetNow = tvGetNow;
    this.tvOpenAllCard = tvOpenAllCard;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskName = tvTaskName;
    this.tvTaskReward = tvTaskReward;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTimeShow = tvTaskTimeShow;
  }

  /**
   * Inflates with no parent and without attaching, so the root is not added to any container.
   */
  @NonNull
  public static ActivityEvlaTorTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEvlaTorTaskLayoutBinding>inflateInternal(inflater, R.layout.activity_word_collect_task_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root as its child.
   */
  @NonNull
  public static ActivityEvlaTorTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEvlaTorTaskLayoutBinding>inflateInternal(inflater, R.layout.activity_word_collect_task_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from activity_word_collect_task_layout; the cast assumes that
   * layout resolves to this binding type.
   */
  public static ActivityEvlaTorTaskLayoutBinding bind(@NonNull View view) {
    return (ActivityEvlaTorTaskLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_word_collect_task_layout);
  }
}
