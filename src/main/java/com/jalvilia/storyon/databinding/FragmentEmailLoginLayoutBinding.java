/*
 * Typed holder for the email or phone login layout, exposing the two input fields, the password
 * visibility icon, the code-login and register rows, the included white title bar, and the
 * forgot-password and user-protocol texts. The static bind and inflate methods use the default
 * DataBindingComponent for fragment_email_login_layout and cast the result to this type.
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

public abstract class FragmentEmailLoginLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final EditText phoneEmailInput;

    @NonNull
    public final ImageView passwordShowIcon;

    @NonNull
    public final LinearLayout codeLoginLayout;

    @NonNull
    public final LinearLayout registLayout;

    @NonNull
    public final UicompTitleBarWhiteBgBinding titleBar;

    @NonNull
    public final TextView forgotPasswordText;

    @NonNull
    public final TextView userProtocolText;

    /**
     * Views are renamed on the way in: etPassword becomes passwordInput, etPhoneEmail
     * phoneEmailInput, imgView passwordShowIcon, llCodeLogin codeLoginLayout, llRegist
     * registLayout, tvForgotPassword forgotPasswordText and tvUserProtocol userProtocolText.
     */
    public FragmentEmailLoginLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etPassword, EditText etPhoneEmail,
        ImageView imgView, LinearLayout llCodeLogin, LinearLayout llRegist,
        View titleTopView, UicompTitleBarWhiteBgBinding topTitleView, TextView tvCreatUser,
        TextView tvForgotPassword, TextView tvLogin, TextView tvUserProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = etPassword;
        this.phoneEmailInput = etPhoneEmail;
        this.passwordShowIcon = imgView;
        this.codeLoginLayout = llCodeLogin;
        this.registLayout = llRegist;
        // The title bar is a nested binding for the included layout, built by the subclass from
        // that include's root view.
        this.titleBar = topTitleView;
        this.forgotPasswordText = tvForgotPassword;
        this.userProtocolText = tvUserProtocol;
    }

    public static FragmentEmailLoginLayoutBinding bind(@NonNull View view) {
        return (FragmentEmailLoginLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_email_login_layout);
    }

    @NonNull
    public static FragmentEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentEmailLoginLayoutBinding)inflateInternal(inflater, R.layout.fragment_email_login_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent, so the caller adds it to a container.
        return inflate(inflater, null, false);
    }
}
