/*
 * Inflates R.layout.dialog_share_copy and checks that a CheckBox, a LinearLayout and four
 * TextViews with the expected ids exist under a RelativeLayout root. The root itself is also
 * passed on as rootLayout. inflate(inflater) forwards to the three-argument overload, which
 * inflates unattached, optionally adds the view to the parent, and then calls bind. bind builds
 * the binding only once every lookup has returned a view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class DialogShareCopyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only rootView is retained. When bind supplies the arguments, rootLayout is the same object as
   * rootView.
   */
  public DialogShareCopyBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ivCheckbox,
      @NonNull LinearLayout llCheckbox, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvCheckbox, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the attach step calls
    // parent.addView directly.
    View root = inflater.inflate(R.layout.dialog_share_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCopyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_checkbox;
      // The assignment requires a CheckBox for id iv_checkbox. A view of another type under this
      // id throws ClassCastException instead of the named exception.
      CheckBox ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      // No id lookup is needed because rootLayout is the root cast to RelativeLayout. If the root
      // has another type, this throws ClassCastException before the remaining four ids are
      // checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new DialogShareCopyBinding((RelativeLayout) rootView, ivCheckbox, llCheckbox,
          rootLayout, tvCheckbox, tvOk, tvTitle, tvType);
    }
    // With tv_ok and tv_type both missing, the message names tv_ok, since checks stop at the first
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
