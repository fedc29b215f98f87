/*
 * Inflates or binds the view_ad_vertical_mrec layout, checking for a LinearLayout ad container and
 * a tips TextView under a RelativeLayout root. Each inflate overload ends in bind, which holds the
 * only checks. A missing child stops binding with a NullPointerException naming its resource, and
 * getRoot returns the root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ViewAdVerticalMrecBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewAdVerticalMrecBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull RelativeLayout root, @NonNull TextView tvTips) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdVerticalMrecBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes have no layout params to become until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdVerticalMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout params; when
    // attachToParent is true the addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_ad_vertical_mrec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdVerticalMrecBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id tracks the lookup in progress, so a break reports that id; if tv_tips alone is absent,
    // the message carries the resource name of R.id.tv_tips.
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException when the bound view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewAdVerticalMrecBinding((RelativeLayout) rootView, adContainer, root, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
