/*
 * Binds the dialog_comment_common layout, a LinearLayout root with text views under the cancel_tv,
 * dialog_title_tv and ok_tv ids, the same three ids the clear-message binding checks. inflate
 * builds the tree and hands its root to bind. bind checks those ids in that order and reports the
 * first one missing in a NullPointerException. getRoot returns the root.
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

public final class DialogCommentCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogCommentCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNegative, @NonNull TextView tvContent, @NonNull TextView tvPositive) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView below attaches the view and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentCommonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // For instance, a tree with cancel_tv and ok_tv but no dialog_title_tv breaks out at the
    // second check, and the message names com.jalvilia.lite:id/dialog_title_tv.
    missingId: {
      id = R.id.cancel_tv;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for a root that is not a LinearLayout.
      return new DialogCommentCommonBinding((LinearLayout) rootView, tvNegative,
          tvContent, tvPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
