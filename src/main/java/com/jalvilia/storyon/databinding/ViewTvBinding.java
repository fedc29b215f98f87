/*
 * Binds the view_tv layout, a RelativeLayout root with a required tv_tag TextView, and returns
 * that root through getRoot; the inflate overloads build the layout and then delegate to bind.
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

public final class ViewTvBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @SuppressWarnings("unused")
  public ViewTvBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // addView attaches it only when attachToParent is set.
    View root = inflater.inflate(R.layout.view_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTvBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the latest lookup, so when break leaves the block, the message below
    // names exactly the view that was missing.
    missingId: {
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ViewTvBinding((RelativeLayout) rootView, tvTag);
    }
    // getResourceName returns the full name in the form package:type/entry, so the exception says
    // which layout ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
