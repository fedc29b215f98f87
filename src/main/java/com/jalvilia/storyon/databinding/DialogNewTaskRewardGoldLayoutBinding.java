/*
 * Inflates or wraps the dialog_new_task_reward_gold_layout layout and checks iv_gold and tv_gold.
 * It returns a binding around the RelativeLayout root, or throws a NullPointerException for the
 * first of the two that is absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class DialogNewTaskRewardGoldLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogNewTaskRewardGoldLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGold, @NonNull RelativeLayout rootView2, @NonNull TextView tvGold) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTaskRewardGoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets its layout params from
    // whatever container the caller adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewTaskRewardGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_task_reward_gold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTaskRewardGoldLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      // The root is cast rather than found by id, because the lookup helper searches only below
      // it. The root is passed both as the root and as rootView2. A wrong root type throws a
      // ClassCastException here, after iv_gold has been checked but before tv_gold.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      return new DialogNewTaskRewardGoldLayoutBinding((RelativeLayout) rootView, ivGold, rootView2,
          tvGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
