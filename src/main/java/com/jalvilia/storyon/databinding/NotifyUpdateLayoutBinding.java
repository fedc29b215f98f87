/*
 * Wraps the notify_update_layout resource, whose root is a LinearLayout, in a ViewBinding. inflate
 * builds the tree and then calls bind. bind checks for five children, a Button, an ImageView, a
 * TextView, a ProgressBar and another TextView, before constructing the binding. A missing child
 * ends in a NullPointerException naming its resource, and the binding itself exposes only the
 * root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class NotifyUpdateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NotifyUpdateLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancle,
      @NonNull ImageView image, @NonNull TextView name, @NonNull ProgressBar progressbar,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the return value, which is what bind and the
    // LinearLayout cast below work on.
    View root = inflater.inflate(R.layout.notify_update_layout, parent, false);
    // Attaching needs a non-null parent; a null one throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyUpdateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds whichever of the five lookups ran last, so a break reports exactly the first view
    // that was not found.
    missingId: {
      id = R.id.cancle;
      Button cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      // This id comes from a different package's R class than the other four, so the error message
      // for a missing image shows that package's resource name.
      id = com.bytedance.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Runs only when all five children exist, and throws ClassCastException if the root is not a
      // LinearLayout.
      return new NotifyUpdateLayoutBinding((LinearLayout) rootView, cancle, image, name, progressbar,
          tvProgress);
    }
    // getResourceName resolves the failing id; for example, a missing progressbar gives a message
    // ending in id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
