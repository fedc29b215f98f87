/*
 * Wraps the dialog_signin_success_reward_layout layout. Both inflate overloads create the view
 * tree and pass it to bind. bind requires a close image and two text views to be present before it
 * builds the binding, so a layout missing any of them fails at creation rather than later. Callers
 * reach the tree only through rootLayout or getRoot.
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

/**
 * A ViewBinding implementation for layout {@code dialog_signin_success_reward_layout.xml}.
 */
@SuppressWarnings("unused")
public final class DialogSigninSuccessRewardLayoutBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  public DialogSigninSuccessRewardLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivDlgClose, @NonNull TextView tvOk, @NonNull TextView tvTips) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogSigninSuccessRewardLayoutBinding inflate(
      @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninSuccessRewardLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent
  ) {
    // The parent, when given, only supplies layout parameters here because attachToRoot is false.
    // Attaching happens in the next step, so passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_signin_success_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninSuccessRewardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the first id that was
    // not found. For example, if tv_ok is absent, the loop breaks with id equal to R.id.tv_ok, the
    // message names tv_ok's resource, and tv_tips is never looked up.
    missingId: {
      id = R.id.iv_dlg_close;
      ImageView ivDlgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgClose == null) {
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

      return new DialogSigninSuccessRewardLayoutBinding((RelativeLayout) rootView, ivDlgClose, tvOk,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
