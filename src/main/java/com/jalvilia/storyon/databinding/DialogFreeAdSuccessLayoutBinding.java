/*
 * Wraps dialog_free_ad_success_layout, rooted at a LinearLayout. bind requires the tv_ok and
 * tv_reward_gold TextViews below the root and throws a NullPointerException naming the first
 * missing ID. Both inflate overloads go through bind.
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

public final class DialogFreeAdSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogFreeAdSuccessLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
      @NonNull TextView tvRewardGold) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeAdSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeAdSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_free_ad_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeAdSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // tv_ok is looked up before tv_reward_gold, so when both are missing the message names tv_ok;
    // id carries that value out of the labeled block.
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView tvRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      return new DialogFreeAdSuccessLayoutBinding((LinearLayout) rootView, tvOk, tvRewardGold);
    }
    // Reached only after a break; the readable resource name makes the failing layout easier to
    // trace than the raw integer would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
