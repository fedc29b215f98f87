/*
 * Binds the LinearLayout root of dialog_ad_viewing_rewards_layout and verifies that the layout
 * holds the tv_ok and tv_reward_gold text views. Both inflate overloads inflate without attaching,
 * add the root to the parent only on request, and then call bind. bind either returns a binding
 * that keeps only the root or throws with the resource name of the missing view.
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

public final class DialogAdViewingRewardsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The text views are required arguments, yet only rootView becomes a field.
   */
  public DialogAdViewingRewardsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOk, @NonNull TextView tvRewardGold) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdViewingRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdViewingRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ad_viewing_rewards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdViewingRewardsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at the id just tried; reaching the return means
    // both views exist.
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

      return new DialogAdViewingRewardsLayoutBinding((LinearLayout) rootView, tvOk, tvRewardGold);
    }
    // Reached only through a break; the message carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
