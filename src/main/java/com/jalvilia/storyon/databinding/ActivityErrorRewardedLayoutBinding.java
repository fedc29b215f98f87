/*
 * Declares the binding type for the error-report layout. It exposes an edit field, the original
 * content and tip texts, the submit and improve-quality texts, a split view, and an included title
 * bar as its own binding. The constructor stores the views it receives into final fields. The
 * static inflate and bind methods go through the data binding runtime with the default component
 * to build the concrete subclass. Because titleBar is a nested binding rather than a view, the
 * title bar's children are reached through it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;

public abstract class ActivityErrorRewardedLayoutBinding extends ViewDataBinding {
  /**
   * Arguments arrive in a fixed order set by the subclass; swapping two of the same type, such as
   * the many TextViews, would still compile but wire the wrong views.
   */
  public ActivityErrorRewardedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEditText, RelativeLayout articleListLayout, LinearLayout copyOriginalLayout, LinearLayout rootLayout,
       UicompTitleBarWhiteBgHomeBinding titleBar, TextView copyOriginalText,
      TextView correctTipText, TextView originalContentText, TextView originalContentTipText,
      TextView submitContentText, TextView improveQualityContentText,
      TextView improveQualityContentNextText, View splitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditText = contentEditText;
    this.rootLayout = rootLayout;
    // The included title bar arrives already bound, so this field holds that binding and not a raw
    // view.
    this.titleBar = titleBar;
    this.copyOriginalText = copyOriginalText;
    this.correctTipText = correctTipText;
    this.originalContentText = originalContentText;
    this.originalContentTipText = originalContentTipText;
    this.submitContentText = submitContentText;
    this.improveQualityContentText = improveQualityContentText;
    this.improveQualityContentNextText = improveQualityContentNextText;
    this.splitView = splitView;
  }

  @NonNull
  public final EditText contentEditText;

  /**
   * rootLayout is the layout's root view; the subclass clears its tag once mapping is done.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Can hold null, because the subclass passes null when no view for the included title bar is
   * found.
   */
  @NonNull
  public final UicompTitleBarWhiteBgHomeBinding titleBar;

  @NonNull
  public final TextView copyOriginalText;

  @NonNull
  public final TextView correctTipText;

  @NonNull
  public final TextView originalContentText;

  @NonNull
  public final TextView originalContentTipText;

  @NonNull
  public final TextView submitContentText;

  @NonNull
  public final TextView improveQualityContentText;

  @NonNull
  public final TextView improveQualityContentNextText;

  @NonNull
  public final View splitView;

  @NonNull
  public static ActivityErrorRewardedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so the caller decides whether the inflated root joins the given
    // parent.
    return ViewDataBinding.<ActivityErrorRewardedLayoutBinding>inflateInternal(inflater, R.layout.activity_error_rewarded_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityErrorRewardedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityErrorRewardedLayoutBinding>inflateInternal(inflater, R.layout.activity_error_rewarded_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityErrorRewardedLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view; it must come from activity_error_rewarded_layout, since the
    // runtime uses that id to pick the concrete class.
    return (ActivityErrorRewardedLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_error_rewarded_layout);
  }
}
