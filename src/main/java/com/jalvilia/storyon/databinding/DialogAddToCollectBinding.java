/*
 * Binds the LinearLayout root of dialog_add_to_collect and ensures that the layout holds three
 * text views: cancel_tv, dialog_title_tv and ok_tv. inflate creates the layout without attaching,
 * adds it to the parent only when asked, and hands it to bind. bind looks up the three ids in turn
 * and returns a binding that keeps only the root, or throws if any one is missing.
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

public final class DialogAddToCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * All three text views are required arguments, but only rootView is stored as a field.
   */
  public DialogAddToCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView dialogTitleTv, @NonNull TextView okTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_to_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToCollectBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cancel_tv, then dialog_title_tv, then ok_tv. If only ok_tv is absent, the break
    // leaves id at R.id.ok_tv, and the message names ok_tv.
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

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      return new DialogAddToCollectBinding((LinearLayout) rootView, cancelTv, dialogTitleTv, okTv);
    }
    // getResourceName gives the full name of the id left in id; the throw is reached only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
