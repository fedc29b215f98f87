/*
 * Binds view_comment_horizontal. The RelativeLayout root must contain a BookView with id bookView
 * and a CommentView with id commentView. The inflate overloads create the tree and call bind,
 * which throws naming the first absent id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.view.CommentView;

public final class ViewCommentHorizontalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewCommentHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull BookView bookViewHorizontal, @NonNull CommentView commentViewHorizontal,
      @NonNull RelativeLayout rlCommentHorizontal) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only shapes layout params. With attachToParent true
    // the explicit addView requires a non-null parent.
    View root = inflater.inflate(R.layout.view_comment_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id searched is bookView even though the local is bookViewHorizontal; the message on
      // failure shows the bookView resource name.
      id = R.id.bookView;
      BookView bookViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (bookViewHorizontal == null) {
        break missingId;
      }

      // Runs only if the book view was found, so a layout lacking both reports bookView, not
      // commentView.
      id = R.id.commentView;
      CommentView commentViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (commentViewHorizontal == null) {
        break missingId;
      }

      // rlCommentHorizontal is the root cast, not a lookup; a non-RelativeLayout root throws
      // ClassCastException after both children are found.
      RelativeLayout rlCommentHorizontal = (RelativeLayout) rootView;

      return new ViewCommentHorizontalBinding((RelativeLayout) rootView, bookViewHorizontal,
          commentViewHorizontal, rlCommentHorizontal);
    }
    // id holds the last value assigned before the break, giving the name of the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
