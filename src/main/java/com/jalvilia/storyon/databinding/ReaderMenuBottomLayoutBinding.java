/*
 * Wraps the reader_menu_bottom_layout resource, whose root is a LinearLayout, in a ViewBinding.
 * inflate inflates the layout and then calls bind. bind looks up three ImageViews and three
 * LinearLayouts by id and stores each in a public final field. Callers therefore reach these child
 * views directly from the binding without further lookups. If any of the six is absent, bind
 * throws a NullPointerException naming the first one missing, and no binding is created.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ReaderMenuBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each public child field is set once in the constructor and, when built through bind, is
   * non-null because bind refuses to construct with a missing view.
   */
  @NonNull
  public final ImageView ivWgDpFront;

  @NonNull
  public final ImageView ivWgDpLight;

  @NonNull
  public final ImageView ivWgDpMenu;

  @NonNull
  public final LinearLayout llWgDpFront;

  @NonNull
  public final LinearLayout llWgDpLight;

  @NonNull
  public final LinearLayout llWgDpMenu;

  /**
   * Constructing directly skips bind's checks, so callers using this constructor must supply all
   * six views themselves.
   */
  public ReaderMenuBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWgDpFront, @NonNull ImageView ivWgDpLight, @NonNull ImageView ivWgDpMenu,
      @NonNull LinearLayout llWgDpFront, @NonNull LinearLayout llWgDpLight,
      @NonNull LinearLayout llWgDpMenu) {
    this.rootView = rootView;
    this.ivWgDpFront = ivWgDpFront;
    this.ivWgDpLight = ivWgDpLight;
    this.ivWgDpMenu = ivWgDpMenu;
    this.llWgDpFront = llWgDpFront;
    this.llWgDpLight = llWgDpLight;
    this.llWgDpMenu = llWgDpMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderMenuBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderMenuBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the LinearLayout root, not parent, so bind's
    // cast and searches apply to this layout.
    View root = inflater.inflate(R.layout.reader_menu_bottom_layout, parent, false);
    // Attaching with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderMenuBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The three images are checked before the three containers, and id holds the step in progress
    // so the failure names it.
    missingId: {
      id = R.id.ivWgDpFront;
      ImageView ivWgDpFront = ViewBindings.findChildViewById(rootView, id);
      if (ivWgDpFront == null) {
        break missingId;
      }

      id = R.id.ivWgDpLight;
      ImageView ivWgDpLight = ViewBindings.findChildViewById(rootView, id);
      if (ivWgDpLight == null) {
        break missingId;
      }

      id = R.id.ivWgDpMenu;
      ImageView ivWgDpMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivWgDpMenu == null) {
        break missingId;
      }

      id = R.id.llWgDpFront;
      LinearLayout llWgDpFront = ViewBindings.findChildViewById(rootView, id);
      if (llWgDpFront == null) {
        break missingId;
      }

      id = R.id.llWgDpLight;
      LinearLayout llWgDpLight = ViewBindings.findChildViewById(rootView, id);
      if (llWgDpLight == null) {
        break missingId;
      }

      id = R.id.llWgDpMenu;
      LinearLayout llWgDpMenu = ViewBindings.findChildViewById(rootView, id);
      if (llWgDpMenu == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is some other type.
      return new ReaderMenuBottomLayoutBinding((LinearLayout) rootView, ivWgDpFront, ivWgDpLight,
          ivWgDpMenu, llWgDpFront, llWgDpLight, llWgDpMenu);
    }
    // For example, with all images present but llWgDpLight missing, the message ends in
    // id/llWgDpLight and llWgDpMenu is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
