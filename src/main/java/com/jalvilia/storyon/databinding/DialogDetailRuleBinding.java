/*
 * Wraps dialog_detail_rule, rooted at a RelativeLayout, behind getRoot. bind needs iv_close,
 * tv_title and tv_type among the root's descendants. Otherwise it throws a NullPointerException
 * naming the first missing ID. rootViewLayout is the root itself.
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

public final class DialogDetailRuleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogDetailRuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rootViewLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by inflate, so the root gets the parent's
    // layout params either way; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.dialog_detail_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailRuleBinding bind(@NonNull View rootView) {
    int id;
    // Checks run iv_close, tv_title, tv_type; the id variable tracks each in turn so the shared
    // error path after the block can report whichever lookup returned null.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      RelativeLayout rootViewLayout = (RelativeLayout) rootView;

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

      return new DialogDetailRuleBinding((RelativeLayout) rootView, ivClose, rootViewLayout, tvTitle,
          tvType);
    }
    // Reached only by a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
