/*
 * Binds the dialog_splash_ad layout, whose root must contain an image with id iv_ad and a text
 * view with id tv_close. The one-argument inflate delegates with no parent, and both inflate paths
 * end in bind. bind checks the two children and returns a binding that exposes the root alone.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

/**
 * A ViewBinding implementation for layout {@code dialog_splash_ad.xml}.
 */
@SuppressWarnings("unused")
public final class DialogSplashAdBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  public DialogSplashAdBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivAd,
      @NonNull TextView tvClose) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it size the new view; the view is added
    // to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashAdBinding bind(@NonNull View rootView) {
    // Lookups run iv_ad first, then tv_close. Whichever is null first breaks out and leaves id set
    // to it for the exception message. A root that is not a RelativeLayout still passes both
    // checks and then fails the cast with ClassCastException.
    int id;
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogSplashAdBinding((RelativeLayout) rootView, ivAd, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
