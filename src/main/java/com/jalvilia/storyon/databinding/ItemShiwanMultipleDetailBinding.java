/*
 * Binds item_shiwan_multiple_detail, a RelativeLayout row. inflate creates the view and optionally
 * adds it to a parent, then bind looks up six required children (an ImageView, two TextViews and
 * three plain Views) by id, wrapping the root only once all are found. A missing child breaks out
 * of the labeled block with its id still recorded, and that id's resource name becomes the
 * NullPointerException message. getRoot returns the RelativeLayout for the caller to place.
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

public final class ItemShiwanMultipleDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemShiwanMultipleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNewTaskState, @NonNull TextView tvNewTaskGold,
      @NonNull TextView tvNewTaskName, @NonNull View vLeftNewTask,
      @NonNull View vNewTaskTriangle, @NonNull View vRightNewTask) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiwanMultipleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_new_task_state;
      ImageView ivNewTaskState = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTaskState == null) {
        break missingId;
      }

      id = R.id.tv_new_task_gold;
      TextView tvNewTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTaskGold == null) {
        break missingId;
      }

      id = R.id.tv_new_task_name;
      TextView tvNewTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTaskName == null) {
        break missingId;
      }

      // The three plain View entries are checked only for presence, not type, so a view of any
      // class with these ids satisfies them.
      id = R.id.v_left_new_task;
      View vLeftNewTask = ViewBindings.findChildViewById(rootView, id);
      if (vLeftNewTask == null) {
        break missingId;
      }

      id = R.id.v_new_task_triangle;
      View vNewTaskTriangle = ViewBindings.findChildViewById(rootView, id);
      if (vNewTaskTriangle == null) {
        break missingId;
      }

      id = R.id.v_right_new_task;
      View vRightNewTask = ViewBindings.findChildViewById(rootView, id);
      if (vRightNewTask == null) {
        break missingId;
      }

      return new ItemShiwanMultipleDetailBinding((RelativeLayout) rootView, ivNewTaskState,
          tvNewTaskGold, tvNewTaskName, vLeftNewTask, vNewTaskTriangle, vRightNewTask);
    }
    // This is reached only through a break. For example, if v_left_new_task is absent but the
    // three children before it were found, id holds R.id.v_left_new_task and its name is reported,
    // while the later children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShiwanMultipleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiwanMultipleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shiwan_multiple_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
