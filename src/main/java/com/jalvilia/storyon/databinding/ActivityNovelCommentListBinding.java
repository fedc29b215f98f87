/*
 * Holds typed references to the views of the novel comment list layout as public final fields: a
 * list, a paging refresh layout, a star rating bar, three image views and a round image view, two
 * relative layouts and ten text labels. Each field is assigned once in the constructor from the
 * view arguments the concrete subclass resolves, so none of them changes for the binding's life.
 * Callers obtain an instance through either inflate overload or bind, which all go through the
 * default binding component with the same layout resource.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;
import com.jalvilia.widget.RoundImageView;
import com.xl.ratingbar.MyRatingBar;

public abstract class ActivityNovelCommentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final MyRatingBar bigStarBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RelativeLayout rlAuthor;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvCommentState;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFuns;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointEmpty;

  @NonNull
  public final TextView tvPointFen;

  @NonNull
  public final TextView tvPointNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and many share a type, so swapping two TextView arguments still
   * compiles yet wires the wrong labels; the subclass passes them in exactly this order.
   */
  public ActivityNovelCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseRecyclerView, MyRatingBar bigStarBar,
      FrameLayout flVideoList, ImageView imgBack, ImageView imgHelp, ImageView ivIcon,
      RoundImageView ivAvatar, PageRefreshLayout prlRoot, RelativeLayout rlAuthor,
      RelativeLayout rlFollow, RelativeLayout rlTitle, RelativeLayout ttt, TextView tvExtra,
      TextView tvCommentState, TextView tvFollow, TextView tvFuns, TextView tvName, TextView tvPoint,
      TextView tvPointEmpty, TextView tvPointFen, TextView tvPointNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.bigStarBar = bigStarBar;
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.ivIcon = ivIcon;
    this.ivAvatar = ivAvatar;
    this.prlRoot = prlRoot;
    this.rlAuthor = rlAuthor;
    this.rlFollow = rlFollow;
    this.tvExtra = tvExtra;
    this.tvCommentState = tvCommentState;
    this.tvFollow = tvFollow;
    this.tvFuns = tvFuns;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvPointEmpty = tvPointEmpty;
    this.tvPointFen = tvPointFen;
    this.tvPointNumber = tvPointNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no parent layout params; the overload
   * below takes a parent.
   */
  @NonNull
  public static ActivityNovelCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNovelCommentListBinding>inflateInternal(inflater, R.layout.activity_novel_comment_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets its layout params apply, and attachToRoot decides whether the tree is
   * also added to it.
   */
  @NonNull
  public static ActivityNovelCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityNovelCommentListBinding>inflateInternal(inflater, R.layout.activity_novel_comment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout; the base call's result is cast to this type.
   */
  public static ActivityNovelCommentListBinding bind(@NonNull View view) {
    return (ActivityNovelCommentListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_novel_comment_list);
  }
}
