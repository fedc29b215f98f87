/*
 * Binds item_taskcenter_banner_layout, a RelativeLayout holding a Banner and an inner
 * RelativeLayout. inflate builds the view and optionally attaches it, then bind finds both
 * children by id and throws NullPointerException naming the first missing one.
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

public final class ItemTaskcenterBannerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemTaskcenterBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerView, @NonNull RelativeLayout rlBannerTask) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskcenterBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Banner is resolved first, so if both children are absent the reported id is bannerView
      // and the rl_banner_task lookup is skipped.
      id = R.id.bannerView;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.rl_banner_task;
      RelativeLayout rlBannerTask = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerTask == null) {
        break missingId;
      }

      return new ItemTaskcenterBannerLayoutBinding((RelativeLayout) rootView, bannerView,
          rlBannerTask);
    }
    // The message names the resource rather than the raw integer id, so it points at the layout
    // entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTaskcenterBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no attachment and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskcenterBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_taskcenter_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
