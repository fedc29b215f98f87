/*
 * Binds the view_top_banner layout: a RelativeLayout root holding a Banner with id banner. Either
 * inflate overload produces the root and hands it to bind. bind finds the Banner or throws a
 * NullPointerException naming the missing id, then wraps the root, which getRoot returns.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.youth.banner.Banner;

public final class ViewTopBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewTopBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a given parent only supplies LayoutParams; addView attaches
    // when asked.
    View root = inflater.inflate(R.layout.view_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopBannerBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      // Only views under rootView are searched.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup and throws ClassCastException for another
      // root type.
      return new ViewTopBannerBinding((RelativeLayout) rootView, banner);
    }
    // Reached only through the break above, so id is R.id.banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
