/*
 * Gives typed access to three views of the fragment_recommend_novel layout: the root FrameLayout,
 * a paging refresh layout and a recycler view. Instances come from bind, which wraps an existing
 * view tree, or from inflate, which builds the layout first. Both pass the layout id and
 * DataBindingUtil's default component to ViewDataBinding and cast its result to this type. The
 * constructor stores each view in the field of the same name.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;

public abstract class FragmentRecommendNovelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView bookRecyclerView;

  public FragmentRecommendNovelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, PageRefreshLayout pageRefreshLayout,
      RecyclerView bookRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pageRefreshLayout = pageRefreshLayout;
    this.bookRecyclerView = bookRecyclerView;
  }

  public static FragmentRecommendNovelBinding bind(@NonNull View view) {
    return (FragmentRecommendNovelBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recommend_novel);
  }

  @NonNull
  public static FragmentRecommendNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike bind, this overload lets the caller choose a parent and whether to attach the new
    // view to it.
    return (FragmentRecommendNovelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_novel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentRecommendNovelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_novel, null, false, DataBindingUtil.getDefaultComponent());
  }
}
