/*
 * Abstract binding for the splash layout. The static bind and inflate helpers resolve
 * activity_splash through the default binding component and cast the returned binding to this
 * type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belsavan.ad.views.ResizableImageView;
import com.jalvilia.lite.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResizableImageView resizableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a splash view that is already inflated.
    return (ActivitySplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the view to a parent itself.
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as above, with the parent and the attach choice supplied by the caller.
    return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
