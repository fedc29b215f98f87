/*
 * Declares the binding for a tabbed layout, exposing a KDTabLayout, a NoScrollViewPager and an
 * included title bar's binding as public final fields. The constructor receives the mapped views
 * in a fixed order and keeps those three, storing titleTopViewInclude as titleBar. Two inflate
 * overloads and bind each produce an instance for the same layout resource, using the default
 * binding component.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;
import com.jalvilia.widget.NoScrollViewPager;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class FragmentInviteTaskLayoutBinding extends ViewDataBinding {
    @NonNull
    public final KDTabLayout tabLayout;

    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final UicompTitleBarWhiteBgHomeBinding titleBar;

    /**
     * Parameters are matched to the caller's arguments by position, so reordering them here
     * without changing the caller would store the wrong objects.
     */
    public FragmentInviteTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              FrameLayout flLayout,
                                              KDTabLayout tabLayout,

                                              UicompTitleBarWhiteBgHomeBinding titleTopViewInclude,
                                              NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleTopViewInclude;
        this.viewPager = viewPager;
    }

    public static @NonNull
    FragmentInviteTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return (FragmentInviteTaskLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite_task_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static @NonNull
    FragmentInviteTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, attachToRoot has no effect and the view stays detached.
        return (FragmentInviteTaskLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invite_task_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static
    FragmentInviteTaskLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return (FragmentInviteTaskLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invite_task_layout);
    }
}
