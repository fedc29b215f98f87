/*
 * Inflates and binds the dialog_novel_get_card resource: inflate builds the tree and hands it to
 * bind, which requires six child views and reuses the root itself as the rootAlias argument. The
 * lookups run in a fixed order, and the first view that is absent stops the sequence with a
 * NullPointerException carrying its resource name. Only the root is exposed, through getRoot.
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

public final class DialogNovelGetCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogNovelGetCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout rootAlias, @NonNull RelativeLayout rlCover, @NonNull TextView tvActivity,
      @NonNull TextView tvOriginalInfo, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovelGetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelGetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so it takes parent's layout params, then added by hand only
    // when asked; attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.dialog_novel_get_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelGetCardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks here with id still set to the ID it was looking
    // for, skipping the constructor and reaching the throw below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // rootAlias needs no lookup because it is the same object as rootView; if the root is not a
      // LinearLayout this cast throws ClassCastException before any later check runs.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_original_info;
      TextView tvOriginalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalInfo == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // If every earlier view was found but tv_title is missing, id equals R.id.tv_title at the
      // break and the message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNovelGetCardBinding((LinearLayout) rootView, ivClose, rootAlias, rlCover,
          tvActivity, tvOriginalInfo, tvSend, tvTitle);
    }
    // getResourceName turns the integer ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
