/*
 * Binds the item_download row, a LinearLayout root holding two ImageViews (iv_donwloaded,
 * iv_select), the rl RelativeLayout and two TextViews (tv_chapterName, tv_jifen). Inflation and
 * binding are split: inflate creates the view tree and optionally attaches it, and bind finds the
 * five children by id and throws on the first gap.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDonwloaded,
      @NonNull ImageView ivSelect, @NonNull LinearLayout root, @NonNull RelativeLayout rl,
      @NonNull TextView tvChapterName, @NonNull TextView tvJifen) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_download, parent, false);
    // Attaching is opt-in; the one-argument inflate passes false and a null parent, so its row is
    // left unattached for the caller to place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_donwloaded;
      ImageView ivDonwloaded = ViewBindings.findChildViewById(rootView, id);
      if (ivDonwloaded == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is cast here, between the iv_select and rl lookups, so a non-LinearLayout root
      // throws ClassCastException before rl is looked up.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_chapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      return new ItemDownloadBinding((LinearLayout) rootView, ivDonwloaded, ivSelect, root, rl,
          tvChapterName, tvJifen);
    }
    // With tv_jifen the only missing child, all earlier lookups succeed and id reaches
    // R.id.tv_jifen, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
