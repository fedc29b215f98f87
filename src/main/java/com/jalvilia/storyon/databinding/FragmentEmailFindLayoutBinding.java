/*
 * Typed holder for the email recovery layout, exposing the email EditText, its surrounding
 * LinearLayout and the included white title bar as a nested binding. The static bind and inflate
 * methods use the default DataBindingComponent for fragment_email_find_layout and cast the result
 * to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;

public abstract class FragmentEmailFindLayoutBinding extends ViewDataBinding {

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final LinearLayout emailFindLayout;

    @NonNull
    public final UicompTitleBarWhiteBgBinding titleBar;

    /**
     * Kept views are renamed: etEmail becomes emailInput, llEmailFind emailFindLayout and
     * topTitleView titleBar.
     */
    public FragmentEmailFindLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etEmail, LinearLayout llEmailFind, View titleTopView,
        UicompTitleBarWhiteBgBinding topTitleView, TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = etEmail;
        this.emailFindLayout = llEmailFind;
        // titleBar is a binding of its own for the included layout, so its views are reached
        // through its fields, not through this root.
        this.titleBar = topTitleView;
    }

    public static FragmentEmailFindLayoutBinding bind(@NonNull View view) {
        return (FragmentEmailFindLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_email_find_layout);
    }

    @NonNull
    public static FragmentEmailFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentEmailFindLayoutBinding)inflateInternal(inflater, R.layout.fragment_email_find_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmailFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }
}
