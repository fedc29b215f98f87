/*
 * Holds typed references to the views of the fragment_email_regist_layout layout: the email field,
 * the code field, two password fields with their visibility icons, the next row, the title bar and
 * the send-code, notice and protocol texts. A subclass finds these views and passes them to the
 * constructor, which copies them into final fields. The inflate methods create the layout and its
 * binding in one step. The bind method attaches a binding to a view that was already inflated from
 * the same layout.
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

public abstract class FragmentEmailRegistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmailVcode;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPasswordRegist;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final ImageView ivPasswordShowAgain;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final UicompTitleBarWhiteBgBinding titleBar;

  @NonNull
  public final TextView tvEmailRegistNotAccept;

  @NonNull
  public final TextView tvSendVcode;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Arguments are positional, and several share a type. Swapping two EditText or TextView
   * arguments still compiles but points a field at the wrong view.
   */
  public FragmentEmailRegistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etEmailVcode, EditText etPasswordAgain, EditText etPasswordRegist,
      ImageView ivPasswordShow, ImageView ivPasswordShowAgain, LinearLayout llNext,
      View titleTopView, UicompTitleBarWhiteBgBinding titleBar, TextView tvEmailRegistNotAccept,
      TextView tvLogin, TextView tvSendVcode, TextView tvUserProtocol) {
    // ViewDataBinding keeps the root view, which getRoot later returns, along with the count of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etEmailVcode = etEmailVcode;
    this.etPasswordAgain = etPasswordAgain;
    this.etPasswordRegist = etPasswordRegist;
    this.ivPasswordShow = ivPasswordShow;
    this.ivPasswordShowAgain = ivPasswordShowAgain;
    this.llNext = llNext;
    this.titleBar = titleBar;
    this.tvEmailRegistNotAccept = tvEmailRegistNotAccept;
    this.tvSendVcode = tvSendVcode;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static FragmentEmailRegistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules. With attachToRoot false the parent only supplies layout
    // parameters; with true the new view is added to it.
    return ViewDataBinding.<FragmentEmailRegistLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_regist_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailRegistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a container itself.
    return ViewDataBinding.<FragmentEmailRegistLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_regist_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmailRegistLayoutBinding bind(@NonNull View view) {
    // The view must come from this layout; the result is cast to this type.
    return (FragmentEmailRegistLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_email_regist_layout);
  }
}
