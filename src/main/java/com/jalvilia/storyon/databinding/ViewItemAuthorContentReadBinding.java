/*
 * Inflates or wraps the view_item_author_content_read layout, a book row with image, menu icon and
 * text fields for comment, name, read count, score and summary. inflate passes the unattached root
 * to bind. bind looks up iv_img, iv_item_top_more, tv_book_comment, tv_book_name, tv_book_read,
 * tv_book_score and tv_book_summary one after another. Any missing id makes it throw a
 * NullPointerException naming that id instead of returning a partial binding.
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

public final class ViewItemAuthorContentReadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewItemAuthorContentReadBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivImg, @NonNull ImageView ivItemTopMore,
      @NonNull RelativeLayout root, @NonNull TextView tvBookComment,
      @NonNull TextView tvBookName, @NonNull TextView tvBookRead, @NonNull TextView tvBookScore,
      @NonNull TextView tvBookSummary) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAuthorContentReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAuthorContentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind always receives its root. Attaching is then a
    // separate addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_author_content_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAuthorContentReadBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried; the block exits either through the return or with this id
    // pointing at the first missing view.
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

      // Reuses the root view as the root argument; the cast fails if the layout's root is not a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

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

      id = R.id.tv_book_read;
      TextView tvBookRead = ViewBindings.findChildViewById(rootView, id);
      if (tvBookRead == null) {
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

      return new ViewItemAuthorContentReadBinding((RelativeLayout) rootView, ivImg, ivItemTopMore,
          root, tvBookComment, tvBookName, tvBookRead, tvBookScore, tvBookSummary);
    }
    // For example, a layout with every view except tv_book_read reaches here after four successful
    // lookups, and the message names tv_book_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
