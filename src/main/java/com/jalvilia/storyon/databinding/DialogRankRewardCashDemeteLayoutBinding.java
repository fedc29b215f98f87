/*
 * Inflates and binds the dialog_rank_reward_cash_demete_layout resource, the largest layout in
 * this group with eight required child views. inflate creates the tree, optionally attaches it to
 * a parent and always hands it to bind. bind looks up the children in a fixed sequence and builds
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first missing ID. Callers reach the tree through getRoot.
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

public final class DialogRankRewardCashDemeteLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to RelativeLayout, so the layout's top element must be that
   * type.
   */
  @NonNull
  public final RelativeLayout rootView;

  public DialogRankRewardCashDemeteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDlgClose, @NonNull ImageView ivNotificationTip,
      @NonNull LinearLayout llDoIt, @NonNull TextView tvBeingBanned, @NonNull TextView tvCashNum,
      @NonNull TextView tvMuteTip, @NonNull AppCompatTextView tvOpen,
      @NonNull TextView tvRankGold) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankRewardCashDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankRewardCashDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the inflated root because attachToRoot is false, and the addView below
    // attaches it only on request; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rank_reward_cash_demete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankRewardCashDemeteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reset before each of the eight lookups, so a break leaves it on the view that was not
    // found; e.g. if the first four exist but tv_cash_num does not, the message names tv_cash_num.
    missingId: {
      id = R.id.iv_dlg_close;
      ImageView ivDlgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgClose == null) {
        break missingId;
      }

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

      id = R.id.tv_cash_num;
      TextView tvCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCashNum == null) {
        break missingId;
      }

      id = R.id.tv_mute_tip;
      TextView tvMuteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      // The declared type here is AppCompatTextView, so a tv_open that is only a plain TextView
      // fails with ClassCastException at this assignment.
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_rank_gold;
      TextView tvRankGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRankGold == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new DialogRankRewardCashDemeteLayoutBinding((RelativeLayout) rootView, ivDlgClose,
          ivNotificationTip, llDoIt, tvBeingBanned, tvCashNum, tvMuteTip, tvOpen, tvRankGold);
    }
    // The missing view's numeric ID is turned back into its resource name so the message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
