/*
 * Binds the rank reward gold "NoDemete" dialog layout. inflate builds the tree from
 * R.layout.dialog_rank_reward_gold_no_demete_layout and passes it to bind. bind requires the same
 * seven child IDs, checked in the same order, as the "Demete" variant. It throws as soon as one is
 * missing. getRoot exposes the RelativeLayout root to whatever shows the dialog.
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

public final class DialogRankRewardGoldNoDemeteLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, obtained by casting the view given to bind, so the layout must start
   * with a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind reaches this only with seven non-null child views, passed in the order they were looked
   * up.
   */
  public DialogRankRewardGoldNoDemeteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDlgClose, @NonNull ImageView ivNotificationTip,
      @NonNull LinearLayout llDoIt, @NonNull TextView tvBeingBanned, @NonNull TextView tvCashNum,
      @NonNull TextView tvMuteTip, @NonNull AppCompatTextView tvOpen) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankRewardGoldNoDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root keeps only the layout parameters declared in XML and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankRewardGoldNoDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the code below, while a non-null parent still shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_rank_reward_gold_no_demete_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankRewardGoldNoDemeteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: each failed lookup breaks out with id still set to
    // the ID that was searched for last.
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
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Every required view was found; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new DialogRankRewardGoldNoDemeteLayoutBinding((RelativeLayout) rootView, ivDlgClose,
          ivNotificationTip, llDoIt, tvBeingBanned, tvCashNum, tvMuteTip, tvOpen);
    }
    // The name of the first missing ID is resolved from resources to build the message, and this
    // NullPointerException replaces any return value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
