/*
 * Inflates or binds the view_ad layout and checks that it holds its three required children: a
 * NativeAdView ad container, a BookView and a tips TextView, all under a RelativeLayout root. Both
 * inflate overloads end in bind, which does the checking, so any instance built through them comes
 * from a tree that passed it. getRoot then returns that root for the caller to place or show.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.page.read.BookView;
import com.jalvilia.widget.NativeAdView;

public final class ViewAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewAdBinding(@NonNull RelativeLayout rootView, @NonNull NativeAdView adContainer,
      @NonNull BookView bookView, @NonNull RelativeLayout root, @NonNull TextView tvTips) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only for layout params and
    // attaching is done by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it names the first view not found; with
    // adContainer present but bookView absent, the message ends in the full resource name of
    // R.id.bookView.
    missingId: {
      id = R.id.adContainer;
      NativeAdView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bookView;
      BookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewAdBinding((RelativeLayout) rootView, adContainer, bookView, root, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
