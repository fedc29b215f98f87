/*
 * Binds the item_collect_card_layout layout, whose root is a FrameLayout. inflate() builds the
 * tree and hands the root to bind(). bind() requires bt_open_all and overlay, then wraps the root
 * for getRoot(). A missing child raises a NullPointerException naming its ID.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemCollectCardLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemCollectCardLayoutBinding(@NonNull FrameLayout root,
      @NonNull Button btOpenAll, @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout overlay) {
    this.rootView = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching waits for addView, which runs only with
    // attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With both bt_open_all and overlay absent, only bt_open_all is reported, because id holds
      // the first failing ID.
      id = R.id.bt_open_all;
      Button btOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (btOpenAll == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a wrong root type is detected only after
      // bt_open_all is found.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The root fills both the root and rootLayout positions.
      return new ItemCollectCardLayoutBinding(root, btOpenAll, root, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
