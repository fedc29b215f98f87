/*
 * Wraps the view_news_refresh_head layout: a LinearLayout root holding an ImageView, iv_logo, and
 * a TextView, tv_hint. inflate creates the view without attaching it, adds it to the parent when
 * asked, then calls bind. bind checks iv_logo first and tv_hint second. It stops at the first one
 * missing and reports that view's resource name in a NullPointerException.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ViewNewsRefreshHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewNewsRefreshHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent to LayoutParams only; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.view_news_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsRefreshHeadBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // No root cast comes before the lookups. A root of the wrong type is therefore caught only at
    // the constructor call, after both children were found.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ViewNewsRefreshHeadBinding((LinearLayout) rootView, ivLogo, tvHint);
    }
    // Example: with iv_logo present but tv_hint absent, id is R.id.tv_hint here, and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
