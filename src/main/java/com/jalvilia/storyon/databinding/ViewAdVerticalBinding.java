/*
 * Inflates or binds the view_ad_vertical layout, requiring a NativeAdView ad container and a tips
 * TextView beneath a RelativeLayout root; unlike view_ad, no BookView is looked up. Both inflate
 * overloads pass through bind, which stops at the first child it cannot find and throws with that
 * child's resource name. getRoot returns the bound root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.widget.NativeAdView;

public final class ViewAdVerticalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewAdVerticalBinding(@NonNull RelativeLayout rootView, @NonNull NativeAdView adContainer,
      @NonNull RelativeLayout root, @NonNull TextView tvTips) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; parent only supplies layout params, and the manual
    // addView below runs when attachToParent is true, throwing NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.view_ad_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdVerticalBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // With only two lookups the error can name only adContainer or tv_tips; when both are missing,
    // adContainer is reported because it is checked first.
    missingId: {
      id = R.id.adContainer;
      NativeAdView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // ClassCastException here if the bound view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewAdVerticalBinding((RelativeLayout) rootView, adContainer, root, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
