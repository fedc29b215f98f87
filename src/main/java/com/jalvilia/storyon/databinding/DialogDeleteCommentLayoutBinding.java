/*
 * Wraps dialog_delete_comment_layout, whose root is a LinearLayout, as a typed binding. bind looks
 * up iv_delete, the ll_comment_delete container, two TextViews and the plain View v_line by ID, in
 * that order. It stops at the first one absent with a NullPointerException that names it. The root
 * is reused as rootViewLayout rather than searched for.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class DialogDeleteCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogDeleteCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llCommentDelete,
      @NonNull LinearLayout rootViewLayout, @NonNull TextView tvCancelDialog,
      @NonNull TextView tvDelete, @NonNull View vLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.dialog_delete_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID looked up last, which on a break is the missing one; if
    // tv_cancel_dialog is absent, the message names tv_cancel_dialog, and tv_delete and v_line are
    // never checked.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_comment_delete;
      LinearLayout llCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCommentDelete == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in non-null; the cast fails with
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogDeleteCommentLayoutBinding((LinearLayout) rootView, ivDelete, llCommentDelete,
          rootViewLayout, tvCancelDialog, tvDelete, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
