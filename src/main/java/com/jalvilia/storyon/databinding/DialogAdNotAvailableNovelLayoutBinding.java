/*
 * Gives typed access to the LinearLayout root of dialog_ad_not_available_novel_layout, and
 * requires that the layout contains the tv_ok and tv_reward_gold text views. Inflation always ends
 * in bind, which checks the two ids in order and throws NullPointerException naming the first one
 * absent. The finished binding keeps only the root view.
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

public final class DialogAdNotAvailableNovelLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only rootView is kept; the two TextView arguments serve as proof that bind found them, and
   * they are otherwise reached through the root.
   */
  public DialogAdNotAvailableNovelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOk, @NonNull TextView tvRewardGold) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdNotAvailableNovelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdNotAvailableNovelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used while inflating, but the view is added to it only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_ad_not_available_novel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdNotAvailableNovelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // tv_ok is checked before tv_reward_gold, so if both are missing the message names tv_ok.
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

      return new DialogAdNotAvailableNovelLayoutBinding((LinearLayout) rootView, tvOk,
          tvRewardGold);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
