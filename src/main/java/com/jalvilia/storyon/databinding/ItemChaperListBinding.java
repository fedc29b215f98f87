/*
 * Binds the item_chaper_list layout. inflate() creates the tree from the resource and passes its
 * root to bind(). bind() requires iv_lock, tv_chaptername and v_line_book beneath the root, then
 * wraps the root for getRoot(). Any absent child stops binding with a NullPointerException naming
 * that child's ID.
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

public final class ItemChaperListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemChaperListBinding(@NonNull RelativeLayout root,
      @NonNull ImageView ivLock, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvChaptername, @NonNull View vLineBook) {
    this.rootView = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching is done by addView below when
    // attachToParent is set, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaperListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so a break leaves the first missing ID in the order
    // iv_lock, tv_chaptername, v_line_book.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookup helper scans descendants.
      // This cast runs after iv_lock is found and before the other lookups.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_chaptername;
      TextView tvChaptername = ViewBindings.findChildViewById(rootView, id);
      if (tvChaptername == null) {
        break missingId;
      }

      id = R.id.v_line_book;
      View vLineBook = ViewBindings.findChildViewById(rootView, id);
      if (vLineBook == null) {
        break missingId;
      }

      // One root instance fills both the root and rootLayout parameters. v_line_book is accepted
      // as any View type.
      return new ItemChaperListBinding(root, ivLock, root, tvChaptername, vLineBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
