/*
 * Holds typed references to the two views of the fragment_author_follow layout: a
 * PageRefreshLayout and the RecyclerView it wraps. The static bind and inflate methods all go
 * through ViewDataBinding with the default DataBindingComponent and cast the result to this type.
 * The object the library returns for this layout must therefore extend this class.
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

public abstract class FragmentAuthorFollowBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView authorList;

  /**
   * Views are matched by position, so the subclass must pass them in this order; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public FragmentAuthorFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, RecyclerView authorList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.authorList = authorList;
  }

  /**
   * Expects a view that was inflated from fragment_author_follow.
   */
  public static FragmentAuthorFollowBinding bind(@NonNull View view) {
    return (FragmentAuthorFollowBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_author_follow);
  }

  /**
   * When attachToParent is false, parent only supplies layout params for the root.
   */
  @NonNull
  public static FragmentAuthorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentAuthorFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_author_follow, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root gets no parent layout params.
   */
  @NonNull
  public static FragmentAuthorFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentAuthorFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_author_follow, null, false, DataBindingUtil.getDefaultComponent());
  }
}
