/*
 * Inflates and binds the dialog_policy_request resource, which must hold three required text views
 * under a LinearLayout root. inflate creates the tree and bind checks the children in a fixed
 * order, building the binding only when all three are found. A missing one throws a
 * NullPointerException naming its ID.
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

public final class DialogPolicyRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogPolicyRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvPrivacePolicy) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; attaching is left to the branch
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_policy_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyRequestBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched for, so on a break it identifies the missing view; if only
    // tv_ok is absent, the message names tv_ok.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_privace_policy;
      TextView tvPrivacePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacePolicy == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new DialogPolicyRequestBinding((LinearLayout) rootView, tvCancel, tvOk,
          tvPrivacePolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
