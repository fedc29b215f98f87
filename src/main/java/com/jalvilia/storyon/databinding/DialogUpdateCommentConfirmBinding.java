/*
 * Binds the dialog_update_comment_confirm layout, a LinearLayout root holding three text views:
 * cancel_tv, dialog_title_tv and ok_tv. inflate builds the tree, optionally adds it to a parent,
 * and hands it to bind. bind accepts the tree only if all three views exist and otherwise throws,
 * naming the first one missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

/**
 * A ViewBinding implementation for layout {@code dialog_update_comment_confirm.xml}.
 */
@SuppressWarnings("unused")
public final class DialogUpdateCommentConfirmBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  public DialogUpdateCommentConfirmBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView cancelTv, @NonNull TextView dialogTitleTv, @NonNull TextView okTv) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogUpdateCommentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateCommentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only contributes layout parameters; the later
    // addView requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_comment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateCommentConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order cancel_tv, dialog_title_tv, ok_tv. If both dialog_title_tv and
    // ok_tv are absent, only dialog_title_tv is reported, because the break leaves the block
    // before ok_tv is assigned to id.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all three children are found, so a root of
      // another type surfaces as ClassCastException rather than as the missing-id exception.
      return new DialogUpdateCommentConfirmBinding((LinearLayout) rootView, cancelTv, dialogTitleTv,
          okTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
