/*
 * Inflates or wraps the dialog_is_public_sex_layout layout and checks its two text views,
 * tv_private before tv_public. It returns a binding around the LinearLayout root, or throws a
 * NullPointerException for the first view that is absent.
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

public final class DialogIsPublicSexLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogIsPublicSexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrivate, @NonNull TextView tvPublic) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIsPublicSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes wait until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsPublicSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_is_public_sex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIsPublicSexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If tv_private is missing, the break fires with id still set to R.id.tv_private, and
    // tv_public is never looked up. The cast to LinearLayout happens only when both views are
    // found.
    missingId: {
      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      return new DialogIsPublicSexLayoutBinding((LinearLayout) rootView, tvPrivate, tvPublic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
