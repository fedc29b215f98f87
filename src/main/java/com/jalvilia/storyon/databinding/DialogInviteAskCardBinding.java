/*
 * Binds the invite ask-card dialog layout. inflate builds the view tree from the layout resource
 * and passes it to bind, which looks up twenty-one child views in a fixed order. bind also wraps
 * the included word layout in its own binding and returns a binding around the LinearLayout root.
 * The first id that resolves to nothing stops the lookups and is reported in a
 * NullPointerException, so later ids are never checked in that case.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.widget.MaxHeightScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogInviteAskCardBinding implements ViewBinding {
  /**
   * This is the root of the dialog. bind casts its argument to LinearLayout only after every
   * lookup succeeds, so a root of another type passes all the id checks and then fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  public DialogInviteAskCardBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsMoreGet, @NonNull ImageView ivCloseDialog,
      @NonNull ItemAskCardWordBinding layoutOneWord, @NonNull LinearLayout llAskCard,
      @NonNull LinearLayout llCopyValue, @NonNull LinearLayout llLuckyDraw,
      @NonNull LinearLayout llRead, @NonNull LinearLayout llSign,
      @NonNull MagicIndicator magicIndicator, @NonNull MaxHeightScrollView mhsvTemp,
      @NonNull RecyclerView rvCard, @NonNull RecyclerView rvShareType,
      @NonNull TextView tvCopyValue, @NonNull TextView tvGetCards, @NonNull TextView tvMoreMethod,
      @NonNull TextView tvShareContent, @NonNull TextView tvShareExplain, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull View vTemp1, @NonNull View vTemp2,
      @NonNull View vTemp3) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteAskCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteAskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand afterwards. A
    // parent is therefore still used for layout params when attachToParent is false, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_invite_ask_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteAskCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves the failing id behind for the
    // message below. The label and the String declared after the block share the name missingId
    // without clashing, because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.hs_more_get;
      HorizontalScrollView hsMoreGet = ViewBindings.findChildViewById(rootView, id);
      if (hsMoreGet == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.layout_one_word;
      View layoutOneWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneWord == null) {
        break missingId;
      }
      // The found include root is passed to ItemAskCardWordBinding.bind, and the resulting nested
      // binding, not the raw view, goes to the constructor. This runs before the remaining
      // lookups, so anything it throws comes ahead of the check on ll_ask_card.
      ItemAskCardWordBinding binding_layoutOneWord = ItemAskCardWordBinding.bind(layoutOneWord);

      id = R.id.ll_ask_card;
      LinearLayout llAskCard = ViewBindings.findChildViewById(rootView, id);
      if (llAskCard == null) {
        break missingId;
      }

      id = R.id.ll_copy_value;
      LinearLayout llCopyValue = ViewBindings.findChildViewById(rootView, id);
      if (llCopyValue == null) {
        break missingId;
      }

      id = R.id.ll_lucky_draw;
      LinearLayout llLuckyDraw = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyDraw == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // findChildViewById infers its return type from the assignment. A view with this id but of
      // another class therefore raises a ClassCastException here instead of the missing-id error.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.mhsv_temp;
      MaxHeightScrollView mhsvTemp = ViewBindings.findChildViewById(rootView, id);
      if (mhsvTemp == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_share_type;
      RecyclerView rvShareType = ViewBindings.findChildViewById(rootView, id);
      if (rvShareType == null) {
        break missingId;
      }

      id = R.id.tv_copy_value;
      TextView tvCopyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyValue == null) {
        break missingId;
      }

      id = R.id.tv_get_cards;
      TextView tvGetCards = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCards == null) {
        break missingId;
      }

      id = R.id.tv_more_method;
      TextView tvMoreMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMethod == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_explain;
      TextView tvShareExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvShareExplain == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_temp_1;
      View vTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (vTemp1 == null) {
        break missingId;
      }

      id = R.id.v_temp_2;
      View vTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (vTemp2 == null) {
        break missingId;
      }

      id = R.id.v_temp_3;
      View vTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (vTemp3 == null) {
        break missingId;
      }

      return new DialogInviteAskCardBinding((LinearLayout) rootView, hsMoreGet, ivCloseDialog,
          binding_layoutOneWord, llAskCard, llCopyValue, llLuckyDraw, llRead, llSign, magicIndicator,
          mhsvTemp, rvCard, rvShareType, tvCopyValue, tvGetCards, tvMoreMethod, tvShareContent,
          tvShareExplain, tvTips, tvTitle, vTemp1, vTemp2, vTemp3);
    }
    // This is reached only through a break. getResourceName turns the id into a full name such as
    // package:id/v_temp_3, and the NullPointerException carries that name so the crash identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
