/*
 * Binds a chapter comment row whose root is a RelativeLayout. inflate builds the row from its
 * layout and passes it to bind, which looks up eighteen required child views in a fixed order
 * before creating the binding. The binding keeps the root, which getRoot returns for the caller to
 * place in a list or container. Binding stops at the first absent id and raises a
 * NullPointerException carrying that id's resource name, so a layout edit that drops or renames
 * one of these views shows up as soon as a row is bound.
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
import com.jalvilia.widget.RoundImageView;

public final class ItemMyChapterCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemMyChapterCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull FloorView fvComment,
      @NonNull RoundImageView ivBook, @NonNull ImageView ivCommentPraise,
      @NonNull ImageView ivCommentReportOrDelete, @NonNull LinearLayout llBookInfo,
      @NonNull LinearLayout llChapter, @NonNull LinearLayout llCommentTop,
      @NonNull LinearLayout llGiveALike, @NonNull RelativeLayout rlComment,
      @NonNull TextView tvChapterContent, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentNikename, @NonNull TextView tvCommentPraiseCount,
      @NonNull TextView tvCommentTime, @NonNull TextView tvGoodCount,
      @NonNull TextView tvNovelName, @NonNull View vCommentBottomLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChapterCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the row detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChapterCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the same root
    // reaches bind in both cases.
    View root = inflater.inflate(R.layout.item_my_chapter_comment_layout, parent, false);
    // attachToParent set to true requires a non-null parent, and the row is added as that parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChapterCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves the id of the first failed lookup
    // for the error below. For example, if rl_comment is missing, the nine earlier lookups succeed
    // and id holds R.id.rl_comment when control leaves the block.
    missingId: {
      id = R.id.civ_comment_pic;
      // The result is cast to the variable's type, so a view with this id but an unrelated class
      // throws ClassCastException instead of the missing-id error.
      CircleImageView civCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.fv_comment;
      // Custom widgets such as FloorView must appear in the layout with this class or a subclass
      // for the typed lookup to pass.
      FloorView fvComment = ViewBindings.findChildViewById(rootView, id);
      if (fvComment == null) {
        break missingId;
      }

      id = R.id.iv_book;
      RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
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

      id = R.id.ll_book_info;
      LinearLayout llBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBookInfo == null) {
        break missingId;
      }

      id = R.id.ll_chapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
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

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.tv_chapter_content;
      TextView tvChapterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterContent == null) {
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

      id = R.id.tv_novelName;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line;
      // The bottom line is taken as a plain View, so a view of any type with this id satisfies the
      // check.
      View vCommentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentBottomLine == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout as the layout's top element. Arguments are matched by
      // position, and many share the TextView or LinearLayout type, so their order has to follow
      // the constructor's parameter order exactly.
      return new ItemMyChapterCommentLayoutBinding((RelativeLayout) rootView, civCommentPic,
          fvComment, ivBook, ivCommentPraise, ivCommentReportOrDelete, llBookInfo, llChapter,
          llCommentTop, llGiveALike, rlComment, tvChapterContent, tvCommentContent,
          tvCommentNikename, tvCommentPraiseCount, tvCommentTime, tvGoodCount, tvNovelName,
          vCommentBottomLine);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
