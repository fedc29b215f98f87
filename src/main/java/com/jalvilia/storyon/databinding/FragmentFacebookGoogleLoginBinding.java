/*
 * Declares the typed view holder for a login layout and offers three ways to get one: inflate with
 * no parent, inflate into an optional parent, or bind a view already inflated from that layout.
 * The constructor receives the mapped views in a fixed positional order and keeps a subset in
 * public final fields, renaming several along the way. For example, the included title bar's
 * binding is stored as titleBar, and tvAddPoint-style slots end up as addPointText and
 * addPoint2Text. Each factory passes the same layout resource and the default binding component,
 * then casts the result to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;

public abstract class FragmentFacebookGoogleLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView addPoint2Text;

    @NonNull
    public final TextView addPointText;

    @NonNull
    public final TextView emailLoginText;

    @NonNull
    public final LinearLayout loginFacebookLayout;

    @NonNull
    public final LinearLayout loginGoogleLayout;

    @NonNull
    public final TextView userProtocolText;

    /**
     * Holds the binding of an included title-bar layout rather than a plain view, so that layout's
     * own views are reached through this object. It is set from the titleTopViewInclude parameter.
     */
    @NonNull
    public final UicompTitleBarWhiteBgBinding titleBar;

    /**
     * Parameters are matched by position, not by name, so this order must match the caller's
     * argument order exactly. With several TextView and LinearLayout parameters, a swap still
     * compiles but stores the wrong view in a field.
     */
    public FragmentFacebookGoogleLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 LinearLayout googleLoginTopLayout, LinearLayout loginFacebookLayout, LinearLayout loginGoogleLayout,
                                                 RelativeLayout loginRl, View titleTopView, UicompTitleBarWhiteBgBinding titleTopViewInclude,
                                                 TextView addPointText, TextView addPoint2Text, TextView emailLoginText, TextView userProtocolText,

                                                 View vCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginFacebookLayout = loginFacebookLayout;
        this.loginGoogleLayout = loginGoogleLayout;
        this.titleBar = titleTopViewInclude;
        this.addPointText = addPointText;
        this.addPoint2Text = addPoint2Text;
        this.emailLoginText = emailLoginText;
        this.userProtocolText = userProtocolText;
    }

    public static @NonNull
    FragmentFacebookGoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so no parent supplies layout params to the
        // root.
        return (FragmentFacebookGoogleLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_facebook_google_login, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull
    FragmentFacebookGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; when root is null,
        // attachToRoot has no effect.
        return (FragmentFacebookGoogleLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_facebook_google_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static
    FragmentFacebookGoogleLoginBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return (FragmentFacebookGoogleLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_facebook_google_login);
    }
}
