/*
 * Inflates or binds the view_ad_mrec layout and requires three children under a RelativeLayout
 * root: a LinearLayout ad container, a BookView and a tips TextView. Both inflate overloads finish
 * in bind, so the lookups run whether the tree was just inflated or came from elsewhere. A missing
 * child ends in a NullPointerException that names it, and getRoot returns the bound root.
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
import com.jalvilia.page.read.BookView;

public final class ViewAdMrecBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewAdMrecBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull BookView bookView, @NonNull RelativeLayout root, @NonNull TextView tvTips) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdMrecBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without layout params until the view is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; it reads layout params from parent, if there is one, and
    // the addView below does the attaching, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_ad_mrec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdMrecBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in the order adContainer, bookView, tv_tips, and id always holds the current
    // one, so only the first absent view is reported even if several are missing.
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bookView;
      BookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when the bound view is not a RelativeLayout,
      // before tv_tips is looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewAdMrecBinding((RelativeLayout) rootView, adContainer, bookView, root, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
