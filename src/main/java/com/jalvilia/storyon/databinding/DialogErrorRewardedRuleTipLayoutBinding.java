/*
 * Wraps dialog_error_rewarded_rule_tip_layout, rooted at a RelativeLayout. With just one required
 * child, main_base_layout, bind checks it directly instead of using a labeled block. It throws a
 * NullPointerException naming that ID when the child is absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class DialogErrorRewardedRuleTipLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogErrorRewardedRuleTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainBaseLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorRewardedRuleTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorRewardedRuleTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView decides attachment; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_error_rewarded_rule_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorRewardedRuleTipLayoutBinding bind(@NonNull View rootView) {
    // The search covers the root's descendants, so main_base_layout must be a view nested under
    // the root.
    RelativeLayout mainBaseLayout = ViewBindings.findChildViewById(rootView, R.id.main_base_layout);
    if (mainBaseLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.main_base_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new DialogErrorRewardedRuleTipLayoutBinding((RelativeLayout) rootView, mainBaseLayout);
  }
}
