/*
 * Inflates or wraps the grid management item layout and checks that its required child views
 * exist. Both inflate methods pass the new view to bind. bind looks up each child by id in a fixed
 * order. It then either builds the binding or throws an error naming the first missing id. The
 * root must be an ExposureLayout, and getRoot returns that same view.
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
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public final class ItemGridManagementNewBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  public ItemGridManagementNewBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout root, @NonNull RoundImageView ivPic, @NonNull LinearLayout llRoot,
      @NonNull TextView tvBookid, @NonNull TextView tvBookname, @NonNull TextView tvHot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridManagementNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridManagementNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching, so the parent only
    // supplies layout params. The view is then added by hand below. If attachToParent is true and
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_grid_management_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridManagementNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a layout whose root is not an ExposureLayout
      // fails with ClassCastException first.
      ExposureLayout root = (ExposureLayout) rootView;

      id = R.id.iv_pic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_bookid;
      TextView tvBookid = ViewBindings.findChildViewById(rootView, id);
      if (tvBookid == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      return new ItemGridManagementNewBinding((ExposureLayout) rootView, root, ivPic, llRoot,
          tvBookid, tvBookname, tvHot);
    }
    // id still holds the last value assigned before the break. For example, if iv_pic and ll_root
    // exist but tv_bookid does not, the message names tv_bookid's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
