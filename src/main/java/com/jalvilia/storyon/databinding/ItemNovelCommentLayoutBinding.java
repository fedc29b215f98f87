/*
 * Binds a view tree from the item_novel_comment_layout layout, whose root is cast to
 * RelativeLayout, and requires twenty-one child views below it. Each inflate overload builds the
 * tree and passes it to bind. bind looks up the IDs in a fixed order, and the first view it cannot
 * find stops the process with an exception that names that ID. If every lookup succeeds, bind
 * constructs the binding. getRoot returns the root it was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.FloorView;
import com.xl.ratingbar.MyRatingBar;

public final class ItemNovelCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemNovelCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAuthorPic, @NonNull CircleImageView civCommentPic,
      @NonNull FloorView fvComment, @NonNull ImageView ivCommentPraise,
      @NonNull ImageView ivCommentReportOrDelete, @NonNull LinearLayout llAuthorCommentTop,
      @NonNull LinearLayout llCommentTop, @NonNull LinearLayout llGiveALike,
      @NonNull RelativeLayout rlAuthorReply, @NonNull RelativeLayout rlComment,
      @NonNull MyRatingBar starBar, @NonNull TextView tvAuthorEditTime,
      @NonNull TextView tvAuthorPenname, @NonNull TextView tvAuthorReplyContent,
      @NonNull TextView tvAuthorReplySign, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentNikename, @NonNull TextView tvCommentPraiseCount,
      @NonNull TextView tvCommentTime, @NonNull TextView tvGoodCount,
      @NonNull View vCommentBottomLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the inflated root stays detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false for attachToRoot lets parent set the root's layout
    // params, and the returned view is still the item root that bind expects.
    View root = inflater.inflate(R.layout.item_novel_comment_layout, parent, false);
    // Attaching happens here instead of in the inflater, so attachToParent true with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps to the exception code below. Because id is set before each
    // lookup, it always names the view whose search returned null.
    missingId: {
      // Unlike the item layouts with an ExposureLayout root, no cast happens before the lookups.
      // So a wrongly typed root is only caught at the constructor call, after all twenty-one views
      // have been found.
      id = R.id.civ_author_pic;
      // findChildViewById searches the root's descendants, not the root itself; a root that is not
      // a ViewGroup makes this first lookup return null and reports civ_author_pic.
      CircleImageView civAuthorPic = ViewBindings.findChildViewById(rootView, id);
      if (civAuthorPic == null) {
        break missingId;
      }

      id = R.id.civ_comment_pic;
      CircleImageView civCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.fv_comment;
      FloorView fvComment = ViewBindings.findChildViewById(rootView, id);
      if (fvComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_praise;
      ImageView ivCommentPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPraise == null) {
        break missingId;
      }

      id = R.id.iv_comment_report_or_delete;
      ImageView ivCommentReportOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentReportOrDelete == null) {
        break missingId;
      }

      id = R.id.ll_author_comment_top;
      LinearLayout llAuthorCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorCommentTop == null) {
        break missingId;
      }

      id = R.id.ll_comment_top;
      LinearLayout llCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTop == null) {
        break missingId;
      }

      id = R.id.ll_give_a_like;
      LinearLayout llGiveALike = ViewBindings.findChildViewById(rootView, id);
      if (llGiveALike == null) {
        break missingId;
      }

      id = R.id.rl_author_reply;
      RelativeLayout rlAuthorReply = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthorReply == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.star_bar;
      // The result is assigned to the requested type, so a view with this ID but a different class
      // raises ClassCastException instead of being reported as missing.
      MyRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      // The checks run in a fixed order, so when several views are absent only the earliest is
      // named; for example, if both star_bar and tv_comment_time are absent, ten lookups pass,
      // star_bar fails, and tv_comment_time is never searched.
      id = R.id.tv_author_edit_time;
      TextView tvAuthorEditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorEditTime == null) {
        break missingId;
      }

      id = R.id.tv_author_penname;
      TextView tvAuthorPenname = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorPenname == null) {
        break missingId;
      }

      id = R.id.tv_author_reply_content;
      TextView tvAuthorReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_author_reply_sign;
      TextView tvAuthorReplySign = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorReplySign == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_nikename;
      TextView tvCommentNikename = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNikename == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise_count;
      TextView tvCommentPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_goodCount;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      // The declared type is plain View, so this check passes for a view of any class that has
      // this ID.
      id = R.id.v_comment_bottom_line;
      View vCommentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentBottomLine == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only type check on the root, and it runs only after every
      // child lookup has succeeded.
      return new ItemNovelCommentLayoutBinding((RelativeLayout) rootView, civAuthorPic, civCommentPic,
          fvComment, ivCommentPraise, ivCommentReportOrDelete, llAuthorCommentTop, llCommentTop,
          llGiveALike, rlAuthorReply, rlComment, starBar, tvAuthorEditTime, tvAuthorPenname,
          tvAuthorReplyContent, tvAuthorReplySign, tvCommentContent, tvCommentNikename,
          tvCommentPraiseCount, tvCommentTime, tvGoodCount, vCommentBottomLine);
    }
    // getResourceName maps the failing numeric ID to its full resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
