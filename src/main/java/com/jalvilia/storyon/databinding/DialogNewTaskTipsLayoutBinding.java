/*
 * Inflates and binds the dialog_new_task_tips_layout resource. Either inflate overload builds the
 * view tree and passes it to bind, which checks in a fixed order that five required child views
 * exist before it builds the binding. Callers reach the tree only through getRoot. If a required
 * ID is removed or renamed in the layout, bind fails with a NullPointerException that names that
 * ID.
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

public final class DialogNewTaskTipsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot; bind casts it to RelativeLayout, so
   * the layout's top element must be that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  public DialogNewTaskTipsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDlgClose, @NonNull LinearLayout llDoIt, @NonNull TextView tvBeingBanned,
      @NonNull TextView tvMuteTip, @NonNull TextView tvOpen) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTaskTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTaskTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and the attach is done by hand below
    // so the returned view is always the inflated root; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_task_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTaskTipsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first ID that was not
    // found; e.g. if ll_do_it is absent, the exception names ll_do_it and not iv_dlg_close.
    missingId: {
      id = R.id.iv_dlg_close;
      ImageView ivDlgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgClose == null) {
        break missingId;
      }

      id = R.id.ll_do_it;
      LinearLayout llDoIt = ViewBindings.findChildViewById(rootView, id);
      if (llDoIt == null) {
        break missingId;
      }

      id = R.id.tv_being_banned;
      TextView tvBeingBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBeingBanned == null) {
        break missingId;
      }

      id = R.id.tv_mute_tip;
      TextView tvMuteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new DialogNewTaskTipsLayoutBinding((RelativeLayout) rootView, ivDlgClose, llDoIt,
          tvBeingBanned, tvMuteTip, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
