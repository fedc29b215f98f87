/*
 * Supplies the data-binding entry points for the novel comment row layout. The static inflate and
 * bind methods delegate to ViewDataBinding with the default binding component and the layout id,
 * then return the result typed as this class. Because it extends ViewDataBinding, updates go
 * through that base class's pending-binding mechanism rather than a single lookup pass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.RoundImageView;
import com.xl.ratingbar.MyRatingBar;

public abstract class ItemMyNovelCommentLayoutBinding extends ViewDataBinding {

  public ItemMyNovelCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAuthorPic, CircleImageView civCommentPic, RoundImageView ivBook,
      ImageView ivCommentPraise, ImageView ivCommentReportOrDelete,
      LinearLayout llAuthorCommentTop, LinearLayout llBookInfo, LinearLayout llCommentTop,
      LinearLayout llGiveALike, RelativeLayout rlAuthorReply, RelativeLayout rlComment,
      MyRatingBar starBar, TextView tvAuthorEditTime, TextView tvAuthorPenname,
      TextView tvAuthorReplyContent, TextView tvAuthorReplySign, TextView tvCommentContent,
      TextView tvCommentNikename, TextView tvCommentPraiseCount, TextView tvCommentTime,
      TextView tvGoodCount, TextView tvNovelName, View vCommentBottomLine) {
    // _localFieldCount tells the base class how many observable fields it tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false supplies layout params
    // without attaching the row.
    return ViewDataBinding.<ItemMyNovelCommentLayoutBinding>inflateInternal(inflater, R.layout.item_my_novel_comment_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMyNovelCommentLayoutBinding>inflateInternal(inflater, R.layout.item_my_novel_comment_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyNovelCommentLayoutBinding bind(@NonNull View view) {
    // The layout id lets data binding choose the binding class for this view; the cast assumes the
    // view was inflated from this same layout.
    return (ItemMyNovelCommentLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_novel_comment_layout);
  }
}
