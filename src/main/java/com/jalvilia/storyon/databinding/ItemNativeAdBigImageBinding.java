package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilia.lite.R;

/**
 * The root is also the container, so binding needs no child lookups and cannot fail on a missing
 * ID.
 */
public final class ItemNativeAdBigImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemNativeAdBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_native_ad_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdBigImageBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime. This check makes a null root fail with the
    // parameter name instead of inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both the root and the container.
    return new ItemNativeAdBigImageBinding((RelativeLayout) rootView,
             (RelativeLayout) rootView);
  }
}
