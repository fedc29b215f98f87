/*
 * Inflates or binds the view_ad_video_horizon layout and requires a HorizontalAdVideoView and a
 * BookView under a RelativeLayout root. Both inflate overloads finish in bind, which checks the
 * two children in turn and throws a NullPointerException naming the first absent one. getRoot
 * returns the bound root.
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
import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.view.HorizontalAdVideoView;

public final class ViewAdVideoHorizonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewAdVideoHorizonBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalAdVideoView adVideoView, @NonNull BookView bookView,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdVideoHorizonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so its layout_
    // attributes wait until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdVideoHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the manual addView below attaches when attachToParent is true
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_ad_video_horizon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdVideoHorizonBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // adVideoView is checked before bookView, so when both are absent the error names adVideoView;
    // id always holds the lookup that just ran.
    missingId: {
      id = R.id.adVideoView;
      HorizontalAdVideoView adVideoView = ViewBindings.findChildViewById(rootView, id);
      if (adVideoView == null) {
        break missingId;
      }

      id = R.id.bookView;
      BookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ViewAdVideoHorizonBinding((RelativeLayout) rootView, adVideoView, bookView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
