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
public final class ItemNativeAdPubnativeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemNativeAdPubnativeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdPubnativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdPubnativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_native_ad_pubnative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdPubnativeBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime. This check makes a null root fail with the
    // parameter name instead of inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both the root and the container.
    return new ItemNativeAdPubnativeBinding((RelativeLayout) rootView,
             (RelativeLayout) rootView);
  }
}
