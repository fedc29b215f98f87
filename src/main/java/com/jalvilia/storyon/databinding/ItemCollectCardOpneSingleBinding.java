/*
 * Binds the item_collect_card_opne_single layout, whose FrameLayout root must contain a
 * FrameLayout child with id overlay. inflate and bind follow the same
 * inflate-then-attach-then-bind path as the other view bindings, and only the root is stored.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemCollectCardOpneSingleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemCollectCardOpneSingleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout overlay) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardOpneSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardOpneSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView and only when asked for, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_collect_card_opne_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardOpneSingleBinding bind(@NonNull View rootView) {
    // There is only one required child, so no labelled block is needed. A missing overlay fails at
    // once, with its resource name in the message.
    FrameLayout overlay = ViewBindings.findChildViewById(rootView, R.id.overlay);
    if (overlay == null) {
      String missingId = rootView.getResources().getResourceName(R.id.overlay);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemCollectCardOpneSingleBinding((FrameLayout) rootView, overlay);
  }
}
