/*
 * Binds the item_setting_my_supertextview_layout view tree. inflate builds the view without
 * attaching it, optionally adds it to the parent, then passes it to bind, which looks up seven
 * required children by id inside a labeled block. Any lookup that returns null breaks out of the
 * block, and the failing id is turned into its resource name for a NullPointerException message.
 * Only when all seven are found is the ConstraintLayout root wrapped, and getRoot hands that root
 * back to the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemSettingMySupertextviewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSettingMySupertextviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftMenu, @NonNull ImageView ivMuneDot, @NonNull ImageView ivMuneRight,
      @NonNull RelativeLayout rlMune, @NonNull TextView tvMuneName, @NonNull TextView tvMuneRight,
      @NonNull View viewHomeLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingMySupertextviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it still holds the id that was missing.
    // The checks run in a fixed order, so when several children are absent only the first in this
    // sequence is reported.
    missingId: {
      id = R.id.iv_left_menu;
      ImageView ivLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMenu == null) {
        break missingId;
      }

      id = R.id.iv_mune_dot;
      ImageView ivMuneDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMuneDot == null) {
        break missingId;
      }

      id = R.id.iv_mune_right;
      ImageView ivMuneRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMuneRight == null) {
        break missingId;
      }

      id = R.id.rl_mune;
      RelativeLayout rlMune = ViewBindings.findChildViewById(rootView, id);
      if (rlMune == null) {
        break missingId;
      }

      id = R.id.tv_mune_name;
      TextView tvMuneName = ViewBindings.findChildViewById(rootView, id);
      if (tvMuneName == null) {
        break missingId;
      }

      id = R.id.tv_mune_right;
      TextView tvMuneRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMuneRight == null) {
        break missingId;
      }

      id = R.id.view_home_line;
      View viewHomeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeLine == null) {
        break missingId;
      }

      return new ItemSettingMySupertextviewLayoutBinding((ConstraintLayout) rootView, ivLeftMenu,
          ivMuneDot, ivMuneRight, rlMune, tvMuneName, tvMuneRight, viewHomeLine);
    }
    // getResourceName gives the full package:type/entry name of the missing id, and that name goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSettingMySupertextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingMySupertextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent,
    // while the addView below does the attaching. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_setting_my_supertextview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
