/*
 * Binds the item_comment_floor_layout row, whose top view is a FrameLayout. bind checks seven
 * children in a fixed order (the praise icon, the show_sub_floor_content container, four TextViews
 * for content, number, praise count and username, and a plain View for the bottom line) and stops
 * at the first absent one; both inflate overloads hand their result to bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemCommentFloorLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemCommentFloorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSubFloorPraise, @NonNull RelativeLayout showSubFloorContent,
      @NonNull TextView tvSubFloorContent, @NonNull TextView tvSubFloorNum,
      @NonNull TextView tvSubFloorPraiseCount, @NonNull TextView tvSubFloorUsername,
      @NonNull View vBottomFlooeLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentFloorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentFloorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attaching is left to the check
    // below so that root stays the inflated FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_comment_floor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentFloorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are absent: with both
    // tv_sub_floor_num and tv_sub_floor_username gone, the break after tv_sub_floor_num leaves id
    // on that one.
    missingId: {
      id = R.id.iv_sub_floor_praise;
      ImageView ivSubFloorPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivSubFloorPraise == null) {
        break missingId;
      }

      id = R.id.show_sub_floor_content;
      RelativeLayout showSubFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (showSubFloorContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_content;
      TextView tvSubFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_num;
      TextView tvSubFloorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorNum == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_praise_count;
      TextView tvSubFloorPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_floor_username;
      TextView tvSubFloorUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFloorUsername == null) {
        break missingId;
      }

      id = R.id.v_bottom_flooe_line;
      // The divider is typed as plain View, so any widget with this id passes.
      View vBottomFlooeLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomFlooeLine == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check of the root's type; another root type throws
      // ClassCastException here.
      return new ItemCommentFloorLayoutBinding((FrameLayout) rootView, ivSubFloorPraise,
          showSubFloorContent, tvSubFloorContent, tvSubFloorNum, tvSubFloorPraiseCount,
          tvSubFloorUsername, vBottomFlooeLine);
    }
    // Missing children surface as a NullPointerException from bind rather than as a binding with
    // gaps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
