/*
 * Holds typed references to the views of the fragment_email_reset_password_layout layout: a code
 * field, two password fields with visibility icons, the next row, the title bar, and the email
 * address and send-code texts. A subclass locates these views and hands them to the constructor,
 * which stores them in final fields. The inflate methods create the layout with its binding in one
 * call. The bind method wraps a view that was already inflated from this layout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;

public abstract class FragmentEmailResetPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmailVcode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final ImageView ivPasswordShowAgain;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final UicompTitleBarWhiteBgBinding titleBar;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvSendVcode;

  /**
   * Arguments are positional. Three EditText and six TextView parameters share types, so a swap
   * compiles silently and binds a field to the wrong view.
   */
  public FragmentEmailResetPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEmailVcode, EditText etPassword, EditText etPasswordAgain,
      ImageView ivPasswordShow, ImageView ivPasswordShowAgain, LinearLayout llNext,
      View titleTopView, UicompTitleBarWhiteBgBinding titleBar, TextView tvEmailAddress,
      TextView tvEmailRegistNotAccept, TextView tvEmailSendCompleted, TextView tvLogin,
      TextView tvSendVcode, TextView tvUserProtocol) {
    // ViewDataBinding keeps the root view, which getRoot returns, along with the count of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailVcode = etEmailVcode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivPasswordShow = ivPasswordShow;
    this.ivPasswordShowAgain = ivPasswordShowAgain;
    this.llNext = llNext;
    this.titleBar = titleBar;
    this.tvEmailAddress = tvEmailAddress;
    this.tvSendVcode = tvSendVcode;
  }

  @NonNull
  public static FragmentEmailResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules. root gives layout parameters, and it also receives the view
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentEmailResetPasswordLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_reset_password_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return ViewDataBinding.<FragmentEmailResetPasswordLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_reset_password_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmailResetPasswordLayoutBinding bind(@NonNull View view) {
    // The view must come from this layout; the returned binding is cast to this type.
    return (FragmentEmailResetPasswordLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_email_reset_password_layout);
  }
}
