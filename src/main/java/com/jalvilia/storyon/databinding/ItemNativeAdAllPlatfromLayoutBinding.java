/*
 * Binds a layout that embeds six ad layouts as included views, plus its own containers and left
 * and right click areas. bind finds each included view and passes it to that layout's own binding
 * class, then looks up the remaining containers in order. A missing included view or child raises
 * a NullPointerException naming the first missing id. Anything thrown by a nested bind propagates
 * out of this method before any later outer id is checked.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemNativeAdAllPlatfromLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemNativeAdAllPlatfromLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemNativeAdAdmobBinding ilNativeAdmob,
      @NonNull ItemNativeAdBigImageBinding ilNativeBigImage,
      @NonNull ItemNativeAdFacebookBinding ilNativeFacebook,
      @NonNull ItemNativeAdOneImageBinding ilNativeOneImage,
      @NonNull ItemNativeAdPubnativeBinding ilNativePubnative,
      @NonNull ItemNativeAdThreeImageBinding ilNativeThreeImage, @NonNull RelativeLayout root,
      @NonNull LinearLayout llNativeadMopubOrPangle, @NonNull RelativeLayout rlLeftClick,
      @NonNull RelativeLayout rlRightClick) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdAllPlatfromLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdAllPlatfromLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so bind receives the same root whether or not it
    // is attached below.
    View root = inflater.inflate(R.layout.item_native_ad_all_platfrom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdAllPlatfromLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports the first absent one. If
    // il_native_facebook is absent, the admob and big-image lookups and their nested binds have
    // already run, and id is R.id.il_native_facebook when control leaves the block.
    missingId: {
      id = R.id.il_native_admob;
      View ilNativeAdmob = ViewBindings.findChildViewById(rootView, id);
      if (ilNativeAdmob == null) {
        break missingId;
      }
      // Each included view is bound immediately after it is found. For the admob layout this casts
      // the included view to RelativeLayout.
      ItemNativeAdAdmobBinding binding_ilNativeAdmob = ItemNativeAdAdmobBinding.bind(ilNativeAdmob);

      id = R.id.il_native_big_image;
      View ilNativeBigImage = ViewBindings.findChildViewById(rootView, id);
      if (ilNativeBigImage == null) {
        break missingId;
      }
      ItemNativeAdBigImageBinding binding_ilNativeBigImage = ItemNativeAdBigImageBinding.bind(ilNativeBigImage);

      id = R.id.il_native_facebook;
      View ilNativeFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ilNativeFacebook == null) {
        break missingId;
      }
      ItemNativeAdFacebookBinding binding_ilNativeFacebook = ItemNativeAdFacebookBinding.bind(ilNativeFacebook);

      id = R.id.il_native_one_image;
      View ilNativeOneImage = ViewBindings.findChildViewById(rootView, id);
      if (ilNativeOneImage == null) {
        break missingId;
      }
      ItemNativeAdOneImageBinding binding_ilNativeOneImage = ItemNativeAdOneImageBinding.bind(ilNativeOneImage);

      id = R.id.il_native_pubnative;
      View ilNativePubnative = ViewBindings.findChildViewById(rootView, id);
      if (ilNativePubnative == null) {
        break missingId;
      }
      ItemNativeAdPubnativeBinding binding_ilNativePubnative = ItemNativeAdPubnativeBinding.bind(ilNativePubnative);

      id = R.id.il_native_three_image;
      View ilNativeThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (ilNativeThreeImage == null) {
        break missingId;
      }
      ItemNativeAdThreeImageBinding binding_ilNativeThreeImage = ItemNativeAdThreeImageBinding.bind(ilNativeThreeImage);

      // root is simply the outer view, so it needs no lookup; the cast requires a RelativeLayout
      // at the top of the layout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.ll_nativead_mopub_or_pangle;
      LinearLayout llNativeadMopubOrPangle = ViewBindings.findChildViewById(rootView, id);
      if (llNativeadMopubOrPangle == null) {
        break missingId;
      }

      id = R.id.rl_left_click;
      RelativeLayout rlLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftClick == null) {
        break missingId;
      }

      id = R.id.rl_right_click;
      RelativeLayout rlRightClick = ViewBindings.findChildViewById(rootView, id);
      if (rlRightClick == null) {
        break missingId;
      }

      // The six nested bindings come before the plain views, in the same order as the
      // constructor's parameters.
      return new ItemNativeAdAllPlatfromLayoutBinding((RelativeLayout) rootView,
          binding_ilNativeAdmob, binding_ilNativeBigImage, binding_ilNativeFacebook,
          binding_ilNativeOneImage, binding_ilNativePubnative, binding_ilNativeThreeImage, root,
          llNativeadMopubOrPangle, rlLeftClick, rlRightClick);
    }
    // The message carries the full resource name of the first outer id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
