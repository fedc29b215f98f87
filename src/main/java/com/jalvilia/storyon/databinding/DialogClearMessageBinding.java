/*
 * Binds the dialog_clear_message layout, a LinearLayout root with three text views found under the
 * cancel_tv, dialog_title_tv and ok_tv ids. inflate creates the tree and passes its root to bind.
 * bind checks the ids in that order and throws on the first one missing, so a binding only exists
 * when all three are present.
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

public final class DialogClearMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogClearMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull TextView tvOk) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_clear_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks here past the constructor, leaving id on the absent view. For example,
    // a layout lacking ok_tv passes the first two checks and is reported as
    // com.jalvilia.lite:id/ok_tv.
    missingId: {
      id = R.id.cancel_tv;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout throws ClassCastException
      // after all three views were found.
      return new DialogClearMessageBinding((LinearLayout) rootView, tvText, tvTitle, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
