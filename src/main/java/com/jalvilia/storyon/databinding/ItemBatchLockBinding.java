/*
 * Binds the batch-lock item layout: a RelativeLayout root with twelve required children, namely
 * one ImageView, seven TextViews, three LinearLayouts and a nested RelativeLayout. inflate builds
 * the tree from R.layout.item_batch_lock and always ends in bind, so both paths apply the same
 * checks. bind looks the children up one by one in a fixed order and stops at the first that is
 * missing, throwing a NullPointerException with that view's resource name. Otherwise it returns a
 * binding that holds the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemBatchLockBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemBatchLockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDia,
      @NonNull TextView ivHot2, @NonNull TextView ivHot3, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llDis, @NonNull LinearLayout llJiesheng,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvChapter, @NonNull TextView tvDia,
      @NonNull TextView tvJiesheng, @NonNull TextView tvP, @NonNull TextView tvTips2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by addView keeps root as the item rather than parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_batch_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchLockBinding bind(@NonNull View rootView) {
    // Each lookup that fails jumps to the error below with the id of the missing view.
    int id;
    // The order of lookups decides which view is reported. For example, if both ll_dis and tv_p
    // are missing, id holds R.id.ll_dis when the block exits.
    missingId: {
      id = R.id.iv_dia;
      ImageView ivDia = ViewBindings.findChildViewById(rootView, id);
      if (ivDia == null) {
        break missingId;
      }

      id = R.id.iv_hot2;
      // findChildViewById is generic, so its result is cast to TextView on assignment. A view with
      // this id of another class throws ClassCastException here instead of yielding null.
      TextView ivHot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot2 == null) {
        break missingId;
      }

      id = R.id.iv_hot3;
      TextView ivHot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHot3 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_dis;
      LinearLayout llDis = ViewBindings.findChildViewById(rootView, id);
      if (llDis == null) {
        break missingId;
      }

      id = R.id.ll_jiesheng;
      LinearLayout llJiesheng = ViewBindings.findChildViewById(rootView, id);
      if (llJiesheng == null) {
        break missingId;
      }

      id = R.id.rl_container;
      // This RelativeLayout is a child found by id and is separate from the root, which is cast
      // only at the end.
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_dia;
      TextView tvDia = ViewBindings.findChildViewById(rootView, id);
      if (tvDia == null) {
        break missingId;
      }

      id = R.id.tv_jiesheng;
      TextView tvJiesheng = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesheng == null) {
        break missingId;
      }

      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // The root is cast last, so missing children are reported before a wrong root type would
      // throw ClassCastException.
      return new ItemBatchLockBinding((RelativeLayout) rootView, ivDia, ivHot2, ivHot3, llContainer,
          llDis, llJiesheng, rlContainer, tvChapter, tvDia, tvJiesheng, tvP, tvTips2);
    }
    // getResourceName converts the numeric id of the first missing child into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
