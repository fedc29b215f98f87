/*
 * Declares the typed binding for a layout, keeping a LinearLayout, a RecyclerView and a TextView
 * as public final fields. Its factories inflate the layout, with or without a parent, or bind an
 * already inflated view. The constructor takes seven views in a fixed order that the implementing
 * subclass must follow.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.lite.R;

public abstract class ActivityChapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvBookName;

  /**
   * Parameters are positional, so the caller's order decides which view each field gets. Swapping
   * two views of the same class would still compile but bind the wrong one.
   */
  public ActivityChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, LinearLayout llBack, RecyclerView rcv, RelativeLayout rlLock,
      TextView tvDiscount, TextView tvLock, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.rcv = rcv;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityChapterBinding>inflateInternal(inflater, R.layout.activity_chapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated root unattached.
    return ViewDataBinding.<ActivityChapterBinding>inflateInternal(inflater, R.layout.activity_chapter, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChapterBinding bind(@NonNull View view) {
    // The cast assumes the view came from this same layout.
    return (ActivityChapterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chapter);
  }
}
