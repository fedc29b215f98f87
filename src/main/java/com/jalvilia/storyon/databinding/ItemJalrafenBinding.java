/*
 * Binds the item_jalrafen layout. inflate() builds the tree from the resource and sends its root
 * to bind(). bind() checks for a custom RoundImageView, an ImageView and a TextView, and then
 * wraps the root. getRoot() returns it. Calling bind() directly fits a view already inflated from
 * this layout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.widget.RoundImageView;

/**
 * Binds item_jalrafen. The root must be a LinearLayout, and bind() throws if any required child is
 * absent.
 */
public final class ItemJalrafenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemJalrafenBinding(@NonNull LinearLayout root,
      @NonNull RoundImageView bookpicIv, @NonNull ImageView ivDownload,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvBookname) {
    this.rootView = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJalrafenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJalrafenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below attaches when attachToParent is
    // true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_jalrafen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJalrafenBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so the first absent view in the order bookpic_iv,
    // iv_download, tv_bookname is named in the exception.
    missingId: {
      id = R.id.bookpic_iv;
      // The generic result is cast here. A view with this ID but not a RoundImageView throws
      // ClassCastException instead of being treated as missing.
      RoundImageView bookpicIv = ViewBindings.findChildViewById(rootView, id);
      if (bookpicIv == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // The root is cast after the first two lookups succeed and before tv_bookname is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
        break missingId;
      }

      // The same LinearLayout instance fills both the root and rootLayout parameters.
      return new ItemJalrafenBinding(root, bookpicIv, ivDownload, root, tvBookname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
