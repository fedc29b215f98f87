/*
 * Declares the data-binding base for the view_item_author_recommend layout: the views it exposes
 * and the author bean the layout reads. The static methods inflate or bind through ViewDataBinding
 * with the default binding component. The implementation subclass supplies the located views to
 * the constructor and reacts when the bean is set.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;
import com.jalvilia.net.response.GetFindRecommendAuthorListResp;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public abstract class ViewItemAuthorRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final ImageView ivFollowState;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView viewNewTag;

  @NonNull
  public final View viewLast;

  /**
   * The author shown by this item; the implementation sets it through setVariable, which marks it
   * dirty and requests a rebind. It may be null, in which case the views show default values.
   */
  @Bindable
  public GetFindRecommendAuthorListResp.AuthorBean mAuthorBean;

  /**
   * Receives each view already located by the subclass and stores it in the matching final field;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ViewItemAuthorRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureLayout exposureLayout, ImageView ivFollowState, RoundImageView ivAvatar,
      RelativeLayout rl, RelativeLayout rlFollow, TextView tvFollow,
      TextView tvFansNum, TextView tvName, TextView tvSummary, TextView viewNewTag, View viewLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exposureLayout = exposureLayout;
    this.ivFollowState = ivFollowState;
    this.ivAvatar = ivAvatar;
    this.rlFollow = rlFollow;
    this.tvFollow = tvFollow;
    this.tvFansNum = tvFansNum;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
    this.viewNewTag = viewNewTag;
    this.viewLast = viewLast;
  }

  @NonNull
  public static ViewItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and builds the binding for it through the default
    // binding component.
    return ViewDataBinding.<ViewItemAuthorRecommendBinding>inflateInternal(inflater, R.layout.view_item_author_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewItemAuthorRecommendBinding>inflateInternal(inflater, R.layout.view_item_author_recommend, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from view_item_author_recommend, since bind returns the
   * binding that matches that layout.
   */
  public static ViewItemAuthorRecommendBinding bind(@NonNull View view) {
    return (ViewItemAuthorRecommendBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_item_author_recommend);
  }
}
