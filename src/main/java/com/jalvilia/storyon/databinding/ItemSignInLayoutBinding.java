/*
 * Binds item_sign_in_layout, a RelativeLayout item. inflate builds it and optionally attaches it,
 * then bind finds two ImageViews and two TextViews by id and treats the root itself as
 * rlItemState. A missing child ends the labeled block and produces a NullPointerException naming
 * the id that was being searched when the lookup failed.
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

public final class ItemSignInLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemSignInLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCardSign, @NonNull ImageView ivItemState,
      @NonNull RelativeLayout rlItemState, @NonNull TextView tvItemDay,
      @NonNull TextView tvItemGold) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_card_sign;
      ImageView ivCardSign = ViewBindings.findChildViewById(rootView, id);
      if (ivCardSign == null) {
        break missingId;
      }

      id = R.id.iv_item_state;
      ImageView ivItemState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemState == null) {
        break missingId;
      }

      // rlItemState is the root view itself, cast rather than searched, so it adds no missing-id
      // case. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlItemState = (RelativeLayout) rootView;

      id = R.id.tv_item_day;
      TextView tvItemDay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDay == null) {
        break missingId;
      }

      id = R.id.tv_item_gold;
      TextView tvItemGold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGold == null) {
        break missingId;
      }

      return new ItemSignInLayoutBinding((RelativeLayout) rootView, ivCardSign, ivItemState,
          rlItemState, tvItemDay, tvItemGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the return value the item root, which bind needs. addView
    // then attaches it only when asked, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
