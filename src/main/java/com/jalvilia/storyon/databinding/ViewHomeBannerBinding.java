/*
 * Binds the view_home_banner layout, which wraps a single BannerView under a RelativeLayout root.
 * inflate creates the tree and delegates to bind. bind fails with an exception naming bannerView
 * if the banner is absent.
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
import com.jalvilia.widget.BannerView;

public final class ViewHomeBannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewHomeBannerBinding(@NonNull RelativeLayout rootView, @NonNull BannerView bannerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, with parent only resolving layout params. The explicit
    // addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id before the search lets the code after the block report which view was
      // missing.
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The cast happens after the banner check, so a root that is not a RelativeLayout throws
      // ClassCastException only once the banner is found.
      return new ViewHomeBannerBinding((RelativeLayout) rootView, bannerView);
    }
    // The only break is the bannerView check, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
