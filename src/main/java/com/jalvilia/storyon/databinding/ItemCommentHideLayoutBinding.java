/*
 * Binds the item_comment_hide_layout row: a FrameLayout root that must hold the hide_pb
 * ProgressBar, the hide_sub_floor_content RelativeLayout and the hide_text TextView. Either
 * inflate overload produces the view, and bind verifies those three before returning.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemCommentHideLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemCommentHideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar hidePb, @NonNull RelativeLayout hideSubFloorContent,
      @NonNull TextView hideText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentHideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentHideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view equal to the layout root; with a parent,
    // LayoutInflater uses it only for the new view's layout params.
    View root = inflater.inflate(R.layout.item_comment_hide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentHideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it names the child that came back
    // null; for example a missing hide_text leaves id at R.id.hide_text.
    missingId: {
      id = R.id.hide_pb;
      ProgressBar hidePb = ViewBindings.findChildViewById(rootView, id);
      if (hidePb == null) {
        break missingId;
      }

      id = R.id.hide_sub_floor_content;
      RelativeLayout hideSubFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (hideSubFloorContent == null) {
        break missingId;
      }

      id = R.id.hide_text;
      TextView hideText = ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      // Only after all three lookups succeed is the root cast to FrameLayout and the binding
      // built.
      return new ItemCommentHideLayoutBinding((FrameLayout) rootView, hidePb, hideSubFloorContent,
          hideText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
