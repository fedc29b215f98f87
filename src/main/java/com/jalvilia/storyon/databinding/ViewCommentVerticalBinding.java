/*
 * Binds the view_comment_vertical layout: a LinearLayout root that must contain a CommentView with
 * id commentView. inflate produces the tree and calls bind. bind throws with the resource name if
 * the CommentView cannot be found.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.page.read.view.CommentView;

public final class ViewCommentVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewCommentVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentViewVertical, @NonNull LinearLayout rlCommentVertical) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so parent only contributes layout params. addView attaches the
    // result and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_comment_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentVerticalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes a failed lookup past the constructor to the shared error code, with
    // id still set to the id searched.
    missingId: {
      id = R.id.commentView;
      CommentView commentViewVertical = ViewBindings.findChildViewById(rootView, id);
      if (commentViewVertical == null) {
        break missingId;
      }

      // rlCommentVertical is the root itself, cast rather than looked up; a root of another class
      // throws ClassCastException here.
      LinearLayout rlCommentVertical = (LinearLayout) rootView;

      return new ViewCommentVerticalBinding((LinearLayout) rootView, commentViewVertical,
          rlCommentVertical);
    }
    // Reached only when commentView was not found beneath the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
