/*
 * Inflates R.layout.dialog_reward_ad_continue_layout and requires six id-tagged children under its
 * RelativeLayout root, one of which must be an AppCompatTextView. Both inflate overloads funnel
 * into bind, which can also be used directly on a view inflated elsewhere. bind returns a binding
 * only when every lookup succeeds and throws otherwise. The binding keeps only the root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class DialogRewardAdContinueLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The six child views are accepted but not retained, so getRoot is the only way back into the
   * view tree.
   */
  public DialogRewardAdContinueLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotificationTip, @NonNull LinearLayout llDoIt,
      @NonNull TextView tvBeingBanned, @NonNull TextView tvExit, @NonNull TextView tvMuteTip,
      @NonNull AppCompatTextView tvOpen) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdContinueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAdContinueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind receives the inflated root
    // rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_reward_ad_continue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdContinueLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_notification_tip;
      ImageView ivNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationTip == null) {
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

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_mute_tip;
      TextView tvMuteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      // findChildViewById is generic, so the AppCompatTextView type is enforced by a cast at this
      // assignment. A plain TextView with id tv_open would throw ClassCastException instead of the
      // named exception.
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after every child is found. A wrong root
      // type therefore surfaces as ClassCastException only once all id checks have passed.
      return new DialogRewardAdContinueLayoutBinding((RelativeLayout) rootView, ivNotificationTip,
          llDoIt, tvBeingBanned, tvExit, tvMuteTip, tvOpen);
    }
    // If both tv_exit and tv_open were missing, id would still be tv_exit here, because the block
    // breaks at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
