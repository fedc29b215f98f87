/*
 * Inflates R.layout.dialog_signin_success_layout and requires three TextViews, tv_ok, tv_sign_gold
 * and tv_tips, under a RelativeLayout root. Both inflate overloads end in bind, which looks the
 * ids up in that order. bind returns a binding over the root or throws a NullPointerException
 * naming the first id it could not find.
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

public final class DialogSigninSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The three TextViews are required by bind but not kept, so the binding exposes only the root.
   */
  public DialogSigninSuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvOk, @NonNull TextView tvSignGold, @NonNull TextView tvTips) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so bind inspects the inflated root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_signin_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninSuccessLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_sign_gold;
      TextView tvSignGold = ViewBindings.findChildViewById(rootView, id);
      if (tvSignGold == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all three lookups succeed, so a root of another type
      // fails with ClassCastException instead of the named exception.
      return new DialogSigninSuccessLayoutBinding((RelativeLayout) rootView, tvOk, tvSignGold,
          tvTips);
    }
    // With tv_sign_gold and tv_tips both missing, id holds tv_sign_gold here, because the block
    // exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
