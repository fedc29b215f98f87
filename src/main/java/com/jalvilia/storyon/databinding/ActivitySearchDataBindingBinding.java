/*
 * Base data binding class for the activity_search_data_binding layout. It exposes its views as
 * fields and holds one bindable keyword string. The inflate and bind methods go through the data
 * binding library with the default component, which creates the concrete subclass. That subclass
 * implements setKeyword and fills the fields from the inflated tree. Code that wants the layout to
 * follow a keyword calls setKeyword, not a direct write to mKeyword.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchDataBindingBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setKeyword, as set by the concrete subclass. Writing it
   * directly skips whatever rebind setKeyword schedules.
   */
  @Bindable
  public String mKeyword;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout resultLayout;

  /**
   * A PageRefreshLayout from the brv library, which wraps the result list with refresh and
   * load-more paging.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView tipText;

  /**
   * contentFrame and iconImage are accepted for the subclass's fixed parameter order but are not
   * stored.
   */
  public ActivitySearchDataBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, RecyclerView searchRecycler,
      TagFlowLayout tagLayout, ImageView iconImage, ImageView deleteImage, ImageView backImage,
      ImageView searchImage, LinearLayout historyLayout, LinearLayout resultLayout,
      PageRefreshLayout refreshLayout, RecyclerView hotRecycler, RelativeLayout searchBarLayout,
      TextView cancelText, TextView emptyText, EditText searchInput, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchRecycler = searchRecycler;
    this.tagLayout = tagLayout;
    this.deleteImage = deleteImage;
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.historyLayout = historyLayout;
    this.resultLayout = resultLayout;
    this.refreshLayout = refreshLayout;
    this.hotRecycler = hotRecycler;
    this.searchBarLayout = searchBarLayout;
    this.cancelText = cancelText;
    this.emptyText = emptyText;
    this.searchInput = searchInput;
    this.tipText = tipText;
  }

  /**
   * Implemented by the concrete binding, which decides how the keyword reaches the layout's
   * expressions. Null is allowed.
   */
  public abstract void setKeyword(@Nullable String keyword);

  /**
   * Inflates with no parent and without attaching. The caller places the root in a container.
   */
  @NonNull
  public static ActivitySearchDataBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySearchDataBindingBinding>inflateInternal(inflater, R.layout.activity_search_data_binding, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchDataBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchDataBindingBinding>inflateInternal(inflater, R.layout.activity_search_data_binding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_search_data_binding layout.
   */
  public static ActivitySearchDataBindingBinding bind(@NonNull View view) {
    return (ActivitySearchDataBindingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_data_binding);
  }
}
