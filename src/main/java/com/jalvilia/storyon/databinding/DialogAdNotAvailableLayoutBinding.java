/*
 * Wraps the LinearLayout root of dialog_ad_not_available_layout and checks, when binding, that the
 * layout contains the tv_ok and tv_reward_gold text views. Both inflate overloads end in bind,
 * which looks up each id under the root and throws if one is missing; otherwise it builds the
 * binding, which keeps only the root.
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

public final class DialogAdNotAvailableLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * tvOk and tvRewardGold must be passed, but only rootView is stored, so those views are reached
   * through getRoot.
   */
  public DialogAdNotAvailableLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOk, @NonNull TextView tvRewardGold) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdNotAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdNotAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and added afterwards only when requested; with attachToParent
    // true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ad_not_available_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdNotAvailableLayoutBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, id still holds the id that was tried, so the exception names the first
    // missing view.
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

      return new DialogAdNotAvailableLayoutBinding((LinearLayout) rootView, tvOk, tvRewardGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
