/*
 * Inflates or wraps the dialog_jifen layout and looks up seven views inside it, in the order the
 * constructor lists them. bind returns a binding around the RelativeLayout root, or throws a
 * NullPointerException naming the first id it cannot find. The root itself is cast rather than
 * looked up, and it is passed to the constructor twice.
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

public final class DialogJifenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogJifenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rootView2, @NonNull TextView tvDays,
      @NonNull TextView tvJifen, @NonNull TextView tvOk, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but never attaching there gives the root layout params from
    // that parent. addView then runs only when attachToParent is true, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJifenBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // came back null.
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById looks only through the root's children and never matches the root
      // itself, so the root's own view is obtained by a cast. A root that is not a RelativeLayout
      // throws a ClassCastException here, before tv_days and the later ids are checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogJifenBinding((RelativeLayout) rootView, ivCard, ivClose, rootView2, tvDays,
          tvJifen, tvOk, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
