/*
 * Wraps the menu list item layout: a RelativeLayout root holding two ImageViews and a TextView.
 * bind checks iv_mune, iv_mune_red_point and tv_mune in that order, and casts the root between the
 * second and third lookups. The first failure stops the sequence.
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

public final class ItemMenuListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemMenuListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMune,
      @NonNull ImageView ivRedPoint, @NonNull RelativeLayout root, @NonNull TextView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is added afterwards when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_mune;
      ImageView ivMune = ViewBindings.findChildViewById(rootView, id);
      if (ivMune == null) {
        break missingId;
      }

      id = R.id.iv_mune_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      // This cast comes after the first two lookups. A missing iv_mune or iv_mune_red_point is
      // therefore reported before a wrong root type is noticed, while a missing tv_mune is
      // reported only when the root really is a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_mune;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMenuListBinding((RelativeLayout) rootView, ivMune, ivRedPoint, root, tvName);
    }
    // For example, if iv_mune is found but iv_mune_red_point is not, id still equals
    // R.id.iv_mune_red_point at the break. That resource name is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
