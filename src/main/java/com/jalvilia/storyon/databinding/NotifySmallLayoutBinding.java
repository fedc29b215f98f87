/*
 * Wraps the notify_small_layout resource, whose root is a RelativeLayout, in a ViewBinding. Each
 * inflate overload inflates the layout and delegates to bind. bind requires iv_icon,
 * tv_notify_content_small and tv_notify_title_small and reports the first missing one by resource
 * name. The root is the only view the binding exposes, through getRoot and rootView.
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

public final class NotifySmallLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public NotifySmallLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvNotifyContentSmall, @NonNull TextView tvNotifyTitleSmall) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifySmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifySmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the layout root bind expects;
    // adding it to parent happens separately below.
    View root = inflater.inflate(R.layout.notify_small_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifySmallLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is iv_icon, then the content text, then the title text, and id always
    // records the current step.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_notify_content_small;
      TextView tvNotifyContentSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContentSmall == null) {
        break missingId;
      }

      id = R.id.tv_notify_title_small;
      TextView tvNotifyTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitleSmall == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root is not a RelativeLayout.
      return new NotifySmallLayoutBinding((RelativeLayout) rootView, ivIcon, tvNotifyContentSmall,
          tvNotifyTitleSmall);
    }
    // For example, if iv_icon is absent, the message ends in id/iv_icon and no further lookups
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
