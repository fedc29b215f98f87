/*
 * Wraps the dialog_continue_order layout, rooted at a LinearLayout, and returns that root through
 * getRoot. inflate creates the tree, and bind confirms four TextViews by ID among the root's
 * descendants before the binding is returned. If one is missing, bind stops with a
 * NullPointerException.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class DialogContinueOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogContinueOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView dialogTitleTv, @NonNull TextView dialogTitleTv2, @NonNull TextView okTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContinueOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the view unattached, for callers such as a dialog that set
    // their own content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContinueOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_continue_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContinueOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel_tv, dialog_title_tv, dialog_title_tv2, ok_tv, and the first
    // null breaks out, so only one missing ID is reported even if several are absent.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv2;
      TextView dialogTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv2 == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new DialogContinueOrderBinding((LinearLayout) rootView, cancelTv, dialogTitleTv,
          dialogTitleTv2, okTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
