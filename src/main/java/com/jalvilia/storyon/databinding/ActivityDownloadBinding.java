/*
 * Declares the typed view fields for the download layout and the static entry points that create
 * them. Both inflate overloads and bind hand the layout resource to the data binding runtime with
 * the default component. The runtime builds the concrete binding, which fills these fields through
 * the constructor. Callers then reach the title, list, state layout and text views directly
 * through the public final fields.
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

import com.drake.statelayout.StateLayout;
import com.jalvilia.lite.R;

public abstract class ActivityDownloadBinding extends ViewDataBinding {

  @NonNull
  public final TextView getVipText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ImageView titleLeftImage;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each view passed in by the subclass; every field is final, so it is set once here and
   * the binding cannot later point at other views.
   */
  public ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView getVipText, RelativeLayout llLayout, RecyclerView recyclerView,
      RelativeLayout bottomLayout, StateLayout stateLayout, ImageView titleLeftImage,
      TextView titleText, TextView diamondsText, TextView downloadText, TextView pointText,
      TextView selectAllText, TextView selectTotalJifenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getVipText = getVipText;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.titleLeftImage = titleLeftImage;
    this.titleText = titleText;
    this.diamondsText = diamondsText;
    this.downloadText = downloadText;
    this.pointText = pointText;
    this.selectAllText = selectAllText;
    this.selectTotalJifenText = selectTotalJifenText;
  }

  @NonNull
  public final TextView diamondsText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView selectTotalJifenText;

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded as given, so the caller decides whether the inflated root joins
    // the given parent; the binding component is always DataBindingUtil's default.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must place
    // the returned root view itself.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the runtime picks the concrete binding from the layout
   * id, so the view must come from activity_download.
   */
  public static ActivityDownloadBinding bind(@NonNull View view) {
    return (ActivityDownloadBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_download);
  }
}
