/*
 * Inflates and binds the dialog_point_trans_diamond resource: inflate builds the tree and hands it
 * to bind. bind requires three child views and reuses the root as rootAlias, and the first absent
 * child ends in a NullPointerException naming its ID. The root is exposed through getRoot.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class DialogPointTransDiamondBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogPointTransDiamondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rootAlias, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointTransDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointTransDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; the manual addView below does the
    // attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_point_trans_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointTransDiamondBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the missing view's ID to the throw; e.g. with
    // iv_close present and tv_type absent the message names tv_type.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root itself is passed as rootAlias, so a root that is not a RelativeLayout fails here
      // with ClassCastException and not with the missing-view message.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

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

      return new DialogPointTransDiamondBinding((RelativeLayout) rootView, ivClose, rootAlias,
          tvTitle, tvType);
    }
    // The resource name of the last assigned id is what appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
