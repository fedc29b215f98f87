/*
 * Binds the item_gift_reward_layout item: a RelativeLayout root holding the iv_gift_box ImageView,
 * two RelativeLayouts rl_gift_box and rl_gift_top, the tv_gift_gold and tv_gift_title TextViews,
 * and the v_gift_line View. The inflate overloads produce the tree, and bind looks up those six
 * children in order, throwing at the first gap or returning a binding over the root.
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

public final class ItemGiftRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemGiftRewardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGiftBox, @NonNull RelativeLayout rlGiftBox,
      @NonNull RelativeLayout rlGiftTop, @NonNull TextView tvGiftGold,
      @NonNull TextView tvGiftTitle, @NonNull View vGiftLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form inflates with no parent, so the row gets no parent-based layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRewardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in sequence; when, say, rl_gift_top and v_gift_line are both missing, the
    // break at rl_gift_top fires first and only that id is reported.
    missingId: {
      id = R.id.iv_gift_box;
      ImageView ivGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBox == null) {
        break missingId;
      }

      id = R.id.rl_gift_box;
      RelativeLayout rlGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftBox == null) {
        break missingId;
      }

      id = R.id.rl_gift_top;
      RelativeLayout rlGiftTop = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftTop == null) {
        break missingId;
      }

      id = R.id.tv_gift_gold;
      TextView tvGiftGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGold == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.v_gift_line;
      // Typed as plain View, the line accepts whatever widget carries this id.
      View vGiftLine = ViewBindings.findChildViewById(rootView, id);
      if (vGiftLine == null) {
        break missingId;
      }

      // Here the root is cast only at this point, after every child check has passed.
      return new ItemGiftRewardLayoutBinding((RelativeLayout) rootView, ivGiftBox, rlGiftBox,
          rlGiftTop, tvGiftGold, tvGiftTitle, vGiftLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
