/*
 * Wraps dialog_error_rewarded_complaint_layout, rooted at a LinearLayout, as a typed binding. bind
 * needs two children, the ll_complaint LinearLayout and the tv_cancle_dialog TextView. The inflate
 * overloads route through bind, so a missing child surfaces as a NullPointerException at inflation
 * time rather than at first use.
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

public final class DialogErrorRewardedComplaintLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogErrorRewardedComplaintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComplaint, @NonNull TextView tvCancleDialog) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorRewardedComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorRewardedComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when attaching, so addView below performs the attach and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error_rewarded_complaint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorRewardedComplaintLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_complaint is checked first; if both children are absent, only its ID is reported.
      id = R.id.ll_complaint;
      LinearLayout llComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.tv_cancle_dialog;
      TextView tvCancleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleDialog == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new DialogErrorRewardedComplaintLayoutBinding((LinearLayout) rootView, llComplaint,
          tvCancleDialog);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
