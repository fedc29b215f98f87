/*
 * Inflates R.layout.dialog_report_comment_layout and checks that five child views with the
 * expected ids exist under its root before returning a binding. The one-argument inflate forwards
 * to the three-argument inflate. That overload inflates without attaching, optionally adds the
 * root to the parent, and passes it to bind. bind can also be called directly on a view inflated
 * by other means. The binding keeps only the root LinearLayout, so callers reach the children
 * through getRoot.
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

public final class DialogReportCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only rootView is stored; when called from bind, each child argument has already been found
   * non-null.
   */
  public DialogReportCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReport, @NonNull LinearLayout llCommentReport,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvCancelDialog,
      @NonNull TextView tvReport, @NonNull View vLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout's own root, so bind
    // searches the right tree, while passing parent still lets its layout params apply. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_report_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ll_comment_report;
      LinearLayout llCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (llCommentReport == null) {
        break missingId;
      }

      // The root itself serves as rootLayout. If the layout's root isn't a LinearLayout, this cast
      // throws ClassCastException instead of the named NullPointerException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogReportCommentLayoutBinding((LinearLayout) rootView, ivReport,
          llCommentReport, rootLayout, tvCancelDialog, tvReport, vLine);
    }
    // This line is reached only through a break, and id holds the first lookup that failed in the
    // order above. getResourceName renders it as package:id/entry, so the message ends in
    // id/ll_comment_report when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
