/*
 * Binds the rank reward gold "Demete" dialog layout. inflate builds the tree from
 * R.layout.dialog_rank_reward_gold_demete_layout and hands it to bind. bind checks seven required
 * child views in a fixed order. It requires the same IDs as the cash dialog except tv_rank_gold.
 * If any of the seven is absent, bind throws instead of returning a partly bound object.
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

public final class DialogRankRewardGoldDemeteLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; the layout's top element must be a RelativeLayout because bind casts
   * to that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Invoked from bind once all seven lookups are non-null; the parameter order matches the lookup
   * order.
   */
  public DialogRankRewardGoldDemeteLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DialogRankRewardGoldDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout parameters come only from the XML and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankRewardGoldDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent is used only to build layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.dialog_rank_reward_gold_demete_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankRewardGoldDemeteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so leaving the block through a break keeps the ID of the
    // first view that could not be found.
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

      // Only reached after all seven checks pass; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new DialogRankRewardGoldDemeteLayoutBinding((RelativeLayout) rootView, ivDlgClose,
          ivNotificationTip, llDoIt, tvBeingBanned, tvCashNum, tvMuteTip, tvOpen);
    }
    // The resource name, rather than the raw integer, goes into the message so the missing entry
    // can be found in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
