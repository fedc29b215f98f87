/*
 * Binds the item_collect_card_no_open layout. inflate() creates the tree and passes its root to
 * bind(). bind() needs only tv_original_info beneath the root before wrapping it. getRoot()
 * returns that root.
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

public final class ItemCollectCardNoOpenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemCollectCardNoOpenBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvOriginalInfo) {
    this.rootView = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardNoOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardNoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. addView attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_card_no_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardNoOpenBinding bind(@NonNull View rootView) {
    // The cast is done before any lookup, so a root of the wrong type fails with
    // ClassCastException even when tv_original_info exists.
    RelativeLayout root = (RelativeLayout) rootView;

    int id;
    missingId: {
      // On success the method returns from inside the block. The throw below is reached only when
      // this lookup finds nothing.
      TextView tvOriginalInfo = ViewBindings.findChildViewById(rootView, R.id.tv_original_info);
      if (tvOriginalInfo != null) {
        return new ItemCollectCardNoOpenBinding(root, root, tvOriginalInfo);
      }
      // id is set only on failure, unlike the multi-view bindings, and it is the sole value that
      // can reach the throw.
      id = R.id.tv_original_info;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
