/*
 * Holds typed references to the views of the fragment_email_regist_or_resetpwd_success_layout
 * layout: the go-to-login row, the title bar and three text views for the address, the message and
 * a tip. A subclass finds these views and passes them to the constructor, which copies them into
 * final fields. The inflate methods build the layout together with its binding. The bind method
 * wraps a view that was already inflated from this layout.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;

public abstract class FragmentEmailRegistOrResetpwdSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoLogin;

  @NonNull
  public final UicompTitleBarWhiteBgBinding titleBar;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEmailSuccess;

  @NonNull
  public final TextView tvEmailSuccessTip;

  /**
   * Arguments are positional. The four TextView parameters share a type, so swapping two of them
   * still compiles but wires the wrong view.
   */
  public FragmentEmailRegistOrResetpwdSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGoLogin, View titleTopView,
      UicompTitleBarWhiteBgBinding titleBar, TextView tvEmailAddress, TextView tvEmailSuccess,
      TextView tvEmailSuccessTip, TextView tvLogin) {
    // ViewDataBinding keeps the root view for getRoot, along with the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoLogin = llGoLogin;
    this.titleBar = titleBar;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailSuccess = tvEmailSuccess;
    this.tvEmailSuccessTip = tvEmailSuccessTip;
  }

  @NonNull
  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentEmailRegistOrResetpwdSuccessLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_regist_or_resetpwd_success_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds getRoot to a container.
    return ViewDataBinding.<FragmentEmailRegistOrResetpwdSuccessLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_regist_or_resetpwd_success_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding bind(@NonNull View view) {
    // The view must come from this layout; the result is cast to this type.
    return (FragmentEmailRegistOrResetpwdSuccessLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_email_regist_or_resetpwd_success_layout);
  }
}
