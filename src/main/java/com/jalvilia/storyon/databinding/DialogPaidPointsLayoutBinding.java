/*
 * Inflates and binds the dialog_paid_points_layout resource. inflate creates the view tree,
 * optionally attaches it to a parent, and always finishes by calling bind. bind looks up six
 * required children in a fixed sequence and constructs the binding only when every one is present.
 * Otherwise it reports the first missing ID through a NullPointerException. Callers reach the tree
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

public final class DialogPaidPointsLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to LinearLayout, so a layout whose top element is another type
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  public DialogPaidPointsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llBgPaidPoints,
      @NonNull TextView tvCompletTaskEarnPoint, @NonNull TextView tvMyPoint,
      @NonNull TextView tvNeedPoint, @NonNull TextView tvPaidPointsTip) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaidPointsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaidPointsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root and not parent, so bind always
    // receives this layout's own top view.
    View root = inflater.inflate(R.layout.dialog_paid_points_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaidPointsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup; when one returns null the break leaves id pointing at
    // that view's ID, so the order below decides which ID is reported if several are missing.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_bg_paid_points;
      LinearLayout llBgPaidPoints = ViewBindings.findChildViewById(rootView, id);
      if (llBgPaidPoints == null) {
        break missingId;
      }

      // If iv_close_dialog and ll_bg_paid_points are found but this view is not, the exception
      // names tv_complet_task_earn_point.
      id = R.id.tv_complet_task_earn_point;
      TextView tvCompletTaskEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletTaskEarnPoint == null) {
        break missingId;
      }

      id = R.id.tv_my_point;
      TextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.tv_need_point;
      TextView tvNeedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPoint == null) {
        break missingId;
      }

      id = R.id.tv_paid_points_tip;
      TextView tvPaidPointsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidPointsTip == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new DialogPaidPointsLayoutBinding((LinearLayout) rootView, ivCloseDialog,
          llBgPaidPoints, tvCompletTaskEarnPoint, tvMyPoint, tvNeedPoint, tvPaidPointsTip);
    }
    // The numeric ID saved in id is turned back into its resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
