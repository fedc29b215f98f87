/*
 * Binds the report dialog layout, which includes a com.jalvilia.widget.RoundImageView. inflate
 * builds the tree from R.layout.dialog_report and passes it to bind. bind looks up fifteen
 * children by ID in a fixed order and throws an exception naming the first one missing. It also
 * casts the root itself and passes it to the constructor as a separate argument. getRoot exposes
 * the LinearLayout root.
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
import com.jalvilia.widget.RoundImageView;

public final class DialogReportBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to LinearLayout twice, once for the root
   * argument and once for this field.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind calls this with fifteen non-null children, and with the root passed both as rootView and
   * as root, which are the same object.
   */
  public DialogReportBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivImg,
      @NonNull ImageView ivReport, @NonNull ImageView ivRight, @NonNull ImageView ivRight2,
      @NonNull LinearLayout root, @NonNull RelativeLayout rlRead, @NonNull RelativeLayout rlReport,
      @NonNull TextView tvBookName2, @NonNull TextView tvCancel, @NonNull TextView tvComment,
      @NonNull TextView tvName2, @NonNull TextView tvReport, @NonNull TextView tvReport2,
      @NonNull View viewTop, @NonNull View viewMiddle, @NonNull View viewBottom) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so only the XML layout parameters apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, while a non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the ID of the first view that could not be
    // found.
    missingId: {
      id = R.id.iv_img;
      // The generic lookup returns whatever view has iv_img; if that view is not a RoundImageView,
      // this assignment throws ClassCastException instead of the missing-ID error.
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it never breaks out; a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rl_read;
      RelativeLayout rlRead = ViewBindings.findChildViewById(rootView, id);
      if (rlRead == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.tv_book_name2;
      TextView tvBookName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report2;
      TextView tvReport2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport2 == null) {
        break missingId;
      }

      // The local names differ from the IDs: view becomes viewTop, view1 viewMiddle and view2
      // viewBottom, so only the argument order links each ID to its constructor parameter.
      id = R.id.view;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view1;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.view2;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView is cast again here for the first
      // constructor argument.
      return new DialogReportBinding((LinearLayout) rootView, ivImg, ivReport, ivRight, ivRight2,
          root, rlRead, rlReport, tvBookName2, tvCancel, tvComment, tvName2, tvReport, tvReport2,
          viewTop, viewMiddle, viewBottom);
    }
    // The missing ID is resolved to its resource name for the message, and the exception ends
    // binding without returning an object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
