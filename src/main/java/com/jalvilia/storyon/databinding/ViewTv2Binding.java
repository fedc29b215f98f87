/*
 * Binds the view_tv2 layout, whose root is itself a TextView, and returns that root through
 * getRoot. Both inflate overloads build the layout, add it to a parent only when asked, and then
 * go through bind, which only casts the root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilia.lite.R;

public final class ViewTv2Binding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @SuppressWarnings("unused")
  public ViewTv2Binding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from that parent; addView
    // below attaches it only when attachToParent is set.
    View root = inflater.inflate(R.layout.view_tv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTv2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the TextView; a root of any other type throws
    // ClassCastException here.
    TextView tv = (TextView) rootView;

    return new ViewTv2Binding((TextView) rootView, tv);
  }
}
