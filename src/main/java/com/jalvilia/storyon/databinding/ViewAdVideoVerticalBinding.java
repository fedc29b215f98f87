/*
 * Inflates or binds the view_ad_video_vertical layout, whose root is a LinearLayout holding one
 * required AdVideoView. Both inflate overloads end in bind, which does the single lookup and
 * throws a NullPointerException naming adVideoView if it is not found. getRoot returns the
 * LinearLayout root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.page.read.view.AdVideoView;

public final class ViewAdVideoVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewAdVideoVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AdVideoView adVideoView, @NonNull LinearLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes have no layout params to become until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only feeds layout params, and addView below
    // attaches it when asked, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_ad_video_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdVideoVerticalBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // With a single lookup, id can only hold R.id.adVideoView when the break is taken, so the
    // message always names that view.
    missingId: {
      id = R.id.adVideoView;
      AdVideoView adVideoView = ViewBindings.findChildViewById(rootView, id);
      if (adVideoView == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, not a RelativeLayout as in the other ad layouts; any
      // other type throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ViewAdVideoVerticalBinding((LinearLayout) rootView, adVideoView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
