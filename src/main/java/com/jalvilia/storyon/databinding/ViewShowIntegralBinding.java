/*
 * Binds the view_show_integral layout: a RelativeLayout root with the TextViews tv_integral and
 * tv_tips beneath it. inflate produces the root and calls bind. bind casts the root first, then
 * looks up tv_integral and tv_tips in that order, throwing a NullPointerException that names the
 * first id not found. The binding keeps the root for getRoot.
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

public final class ViewShowIntegralBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewShowIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvIntegral, @NonNull TextView tvTips) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves a given parent to supply LayoutParams only; the addView below attaches
    // on request.
    View root = inflater.inflate(R.layout.view_show_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowIntegralBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      // Casting before any lookup means a wrong root type throws ClassCastException even if both
      // children exist.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_integral;
      // Each id is assigned before its lookup so the failure path can name it.
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // Example: if tv_tips is missing, tv_integral was found, id is R.id.tv_tips, and the message
      // names tv_tips.
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewShowIntegralBinding((RelativeLayout) rootView, rootLayout, tvIntegral, tvTips);
    }
    // Converts the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
