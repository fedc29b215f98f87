/*
 * Gives typed access to views of the fragment_paragraph_recommend layout, so callers reach them
 * through fields instead of lookups by id. Instances come from the static factories: bind wraps a
 * view tree that already exists, while the two inflate overloads build the layout first. Each
 * factory hands the layout id and DataBindingUtil's default component to ViewDataBinding, which
 * creates the concrete binding and returns it cast to this type. The constructor receives nine
 * views and keeps seven of them as public final fields.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;

public abstract class FragmentParagraphRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView commentContentText;

  @NonNull
  public final TextView sendText;

  public FragmentParagraphRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearIcon, ImageView editIcon0, PageRefreshLayout pageRefreshLayout,
      RelativeLayout commentLayout, RelativeLayout commentContentLayout, RelativeLayout rootLayout,
      RecyclerView recyclerView, TextView commentContentText, TextView sendText) {
    super(_bindingComponent, _root, _localFieldCount);
    // editIcon is filled from the editIcon0 parameter, not from clearIcon, the ImageView just
    // before it in the list.
    this.editIcon = editIcon0;
    this.pageRefreshLayout = pageRefreshLayout;
    this.commentLayout = commentLayout;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.commentContentText = commentContentText;
    this.sendText = sendText;
  }

  public static FragmentParagraphRecommendBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_paragraph_recommend layout, since the result is cast
    // to this type.
    return (FragmentParagraphRecommendBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_paragraph_recommend);
  }

  @NonNull
  public static FragmentParagraphRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentParagraphRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paragraph_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParagraphRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated root detached for the caller to add later.
    return (FragmentParagraphRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paragraph_recommend, null, false, DataBindingUtil.getDefaultComponent());
  }
}
