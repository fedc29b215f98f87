/*
 * Gives typed access to six views of the fragment_rank layout: a search icon, a paging refresh
 * layout, two recycler views and two title texts. The static bind and inflate factories pass the
 * layout id and DataBindingUtil's default component to ViewDataBinding, which builds the concrete
 * binding and returns it cast to this type. The constructor copies each view argument into the
 * public final field of the same name.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;

public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView commonRecyclerView;

  /**
   * Has the same type as commonRecyclerView, so only the name tells the two lists apart, and the
   * concrete binding fills them from slots 2 and 6.
   */
  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final TextView titleText2;

  public FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchIcon, PageRefreshLayout pageRefreshLayout, RecyclerView commonRecyclerView,
      RecyclerView leftRecyclerView, TextView titleText1, TextView titleText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.pageRefreshLayout = pageRefreshLayout;
    this.commonRecyclerView = commonRecyclerView;
    this.leftRecyclerView = leftRecyclerView;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    return (FragmentRankBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rank);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and with true the inflated
    // view is also added to it.
    return (FragmentRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank, null, false, DataBindingUtil.getDefaultComponent());
  }
}
