/*
 * Inflates or wraps the view_item_author_content layout and builds a binding only if all its
 * required children are present. The inflate overloads end in bind, which checks iv_img,
 * iv_item_top_more, rl_bottom, tv_book_comment, tv_book_name, tv_book_score and tv_book_summary in
 * that order. The first absent id ends the search and is named in a NullPointerException, so the
 * ids after it are never looked up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.widget.RoundImageView;

public final class ViewItemAuthorContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewItemAuthorContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivImg, @NonNull ImageView ivItemTopMore,
      @NonNull RelativeLayout root, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvBookComment, @NonNull TextView tvBookName, @NonNull TextView tvBookScore,
      @NonNull TextView tvBookSummary) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAuthorContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAuthorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own root view. Attaching, when
    // requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_author_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAuthorContentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the failure path can name it.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_item_top_more;
      ImageView ivItemTopMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTopMore == null) {
        break missingId;
      }

      // This is not a lookup: the root view is also passed as the root argument, and a root that
      // is not a RelativeLayout makes this cast throw.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_book_comment;
      TextView tvBookComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBookComment == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_score;
      TextView tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      id = R.id.tv_book_summary;
      TextView tvBookSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSummary == null) {
        break missingId;
      }

      return new ViewItemAuthorContentBinding((RelativeLayout) rootView, ivImg, ivItemTopMore, root,
          rlBottom, tvBookComment, tvBookName, tvBookScore, tvBookSummary);
    }
    // If rl_bottom were absent, for example, the search would stop there with id equal to
    // R.id.rl_bottom, and the text views after it would never be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
