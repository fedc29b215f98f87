/*
 * Inflates R.layout.dialog_shield_confirm_layout and checks that its LinearLayout root holds three
 * TextViews with ids cancel_tv, dialog_title_tv and ok_tv. inflate forwards to bind. bind either
 * returns a binding over the root or throws a NullPointerException carrying the resource name of
 * the first missing id.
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

public final class DialogShieldConfirmLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three TextViews only have to exist when bind runs; the binding keeps the root alone.
   */
  public DialogShieldConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView dialogTitleTv, @NonNull TextView okTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShieldConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShieldConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is optional, but attaching with a null parent fails at addView. Inflating unattached
    // keeps root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.dialog_shield_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShieldConfirmLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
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

      // The LinearLayout cast comes after the three lookups, so a root of another type throws
      // ClassCastException only once all ids are found.
      return new DialogShieldConfirmLayoutBinding((LinearLayout) rootView, cancelTv, dialogTitleTv,
          okTv);
    }
    // If dialog_title_tv is the first absent id, the message ends with id/dialog_title_tv, even
    // when ok_tv is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
