/*
 * Wraps the guide-task layout for view binding. inflate builds the view tree from
 * R.layout.guide_task_view_layout and hands it to bind, which checks that six required child views
 * exist before it returns a binding holding the root RelativeLayout. Code that already has an
 * inflated view can call bind directly and gets the same checks. A missing child stops binding
 * with a NullPointerException that names that view's resource.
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

public final class GuideTaskViewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public GuideTaskViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseGuide,
      @NonNull LinearLayout llGoTask, @NonNull RelativeLayout llGuideTask, @NonNull TextView tvGoTask,
      @NonNull TextView tvTaskGold, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTaskViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is returned detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTaskViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so root is always the
    // inflated layout and never the parent. A true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.guide_task_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTaskViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that fails jumps to the error below with the id of the missing view.
    int id;
    // Lookups run in a fixed order and id is set just before each one. If several children are
    // absent, the message names the first in this sequence, for example iv_close_guide before
    // ll_go_task.
    missingId: {
      id = R.id.iv_close_guide;
      ImageView ivCloseGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGuide == null) {
        break missingId;
      }

      id = R.id.ll_go_task;
      LinearLayout llGoTask = ViewBindings.findChildViewById(rootView, id);
      if (llGoTask == null) {
        break missingId;
      }

      id = R.id.ll_guide_task;
      RelativeLayout llGuideTask = ViewBindings.findChildViewById(rootView, id);
      if (llGuideTask == null) {
        break missingId;
      }

      id = R.id.tv_go_task;
      TextView tvGoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTask == null) {
        break missingId;
      }

      id = R.id.tv_task_gold;
      TextView tvTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGold == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new GuideTaskViewLayoutBinding((RelativeLayout) rootView, ivCloseGuide, llGoTask,
          llGuideTask, tvGoTask, tvTaskGold, tvTaskTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
