/*
 * Typed holder for the hot-comment discover layout, exposing its PageRefreshLayout and
 * RecyclerView as final fields set once in the constructor. The static bind and inflate methods go
 * through the default DataBindingComponent for fragment_discover_hot_comment and cast the returned
 * binding to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;

public abstract class FragmentDiscoverHotCommentBinding extends ViewDataBinding {

    @NonNull
    public final PageRefreshLayout prlRoot;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentDiscoverHotCommentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PageRefreshLayout prlRoot,
        RecyclerView recyclerView) {
        // _localFieldCount is the number of observable fields the subclass tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.prlRoot = prlRoot;
        this.recyclerView = recyclerView;
    }

    public static FragmentDiscoverHotCommentBinding bind(@NonNull View view) {
        return (FragmentDiscoverHotCommentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_discover_hot_comment);
    }

    @NonNull
    public static FragmentDiscoverHotCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentDiscoverHotCommentBinding)inflateInternal(inflater, R.layout.fragment_discover_hot_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDiscoverHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the caller must
        // attach the returned root itself.
        return inflate(inflater, null, false);
    }
}
