/*
 * Wraps the notify_left_image_layout resource, whose root is a RelativeLayout, in a ViewBinding.
 * Both inflate overloads feed the freshly inflated root into bind. bind looks up iv_notify_small,
 * tv_notify_content_small and tv_notify_title_small in that order and throws naming the first one
 * absent. The resulting binding hands the root back through getRoot and the public rootView field.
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

public final class NotifyLeftImageLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public NotifyLeftImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotifySmall, @NonNull TextView tvNotifyContentSmall,
      @NonNull TextView tvNotifyTitleSmall) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyLeftImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyLeftImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the layout root instead of parent, which is
    // what bind expects; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.notify_left_image_layout, parent, false);
    // Requesting attachment with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyLeftImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
    missingId: {
      id = R.id.iv_notify_small;
      ImageView ivNotifySmall = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifySmall == null) {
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

      // The RelativeLayout cast is reached only when every child exists, and it throws
      // ClassCastException for any other root type.
      return new NotifyLeftImageLayoutBinding((RelativeLayout) rootView, ivNotifySmall,
          tvNotifyContentSmall, tvNotifyTitleSmall);
    }
    // The numeric id becomes a readable resource name for the message; for example, a missing
    // iv_notify_small gives a message ending in id/iv_notify_small.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
