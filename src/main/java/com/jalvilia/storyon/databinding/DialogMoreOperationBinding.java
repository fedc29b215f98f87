/*
 * Inflates or wraps the dialog_more_operation layout and verifies eight child views, from
 * iv_report through to the plain view whose id is view. bind casts the root to LinearLayout and
 * supplies it both as the root and as rootView2, then returns the binding. The first missing child
 * ends the lookups with a NullPointerException naming its id.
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

public final class DialogMoreOperationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogMoreOperationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReport,
      @NonNull ImageView ivShare, @NonNull LinearLayout rootView2, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llShare, @NonNull TextView tvCancel, @NonNull TextView tvReport,
      @NonNull TextView tvShare, @NonNull View viewItem) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_
    // attributes only take effect once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the return value as the new root, which bind needs. A true
    // attachToParent adds the view afterwards and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_more_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root is never searched for by id, because findChildViewById looks only below it. The
      // cast throws a ClassCastException for a root that is not a LinearLayout, before ll_report
      // and the later ids are checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The resource id is named view while the local variable is viewItem. The message uses the
      // resource name, so a missing view is reported as id/view.
      id = R.id.view;
      View viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      return new DialogMoreOperationBinding((LinearLayout) rootView, ivReport, ivShare, rootView2,
          llReport, llShare, tvCancel, tvReport, tvShare, viewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
