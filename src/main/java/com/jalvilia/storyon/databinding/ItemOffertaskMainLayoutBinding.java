/*
 * Binds a view tree from the item_offertask_main_layout layout, whose root must be an
 * ExposureLayout, and requires four child views below it. The inflate overloads build the tree and
 * pass it to bind. bind casts the root, then looks up the children in order. It either builds the
 * binding or throws an exception that names the first missing view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.ExposureLayout;

public final class ItemOffertaskMainLayoutBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  public ItemOffertaskMainLayoutBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout root, @NonNull CircleImageView ivTaskIcon,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvTaskName,
      @NonNull AppCompatTextView tvTaskTag) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffertaskMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffertaskMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root,
    // while the item root is still what gets returned and bound.
    View root = inflater.inflate(R.layout.item_offertask_main_layout, parent, false);
    // A true flag with a null parent fails at addView; only pass true along with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffertaskMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id set to the failing view;
    // for example, if rl_root is absent, iv_task_icon passes and id ends as R.id.rl_root.
    missingId: {
      // The root is cast before the lookups, so a root of another type throws ClassCastException
      // before any missing child can be reported.
      ExposureLayout root = (ExposureLayout) rootView;

      id = R.id.iv_task_icon;
      CircleImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_tag;
      // The lookup's result is cast to the variable's type, so this view must be an
      // AppCompatTextView or a subclass, or the assignment throws ClassCastException.
      AppCompatTextView tvTaskTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTag == null) {
        break missingId;
      }

      return new ItemOffertaskMainLayoutBinding((ExposureLayout) rootView, root, ivTaskIcon, rlRoot,
          tvTaskName, tvTaskTag);
    }
    // The failing numeric ID is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
