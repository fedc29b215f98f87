/*
 * Concrete binding for the web page layout. mapBindings fills seven slots, the root plus six
 * mapped ids. The constructor casts them into the base fields and binds the included title bar.
 * The dirty-flag methods track pending rebinds, and executeBindings only clears those flags.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class ActivityH5BindingImpl extends ActivityH5Binding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six ids take slots 1 to 6 and slot 0 is the root, so 7 slots are requested.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_title_view, 1);
    sViewsWithIds.put(R.id.ll_ad_view, 2);
    sViewsWithIds.put(R.id.fl_content, 3);
    sViewsWithIds.put(R.id.prl_root, 4);
    sViewsWithIds.put(R.id.view_login_fragment_phone, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
  }

  public ActivityH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5, the view_login_fragment_phone view, is cast to WebView and becomes webView. Slot 1
    // is bound as the title bar, or left null when absent.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (com.drake.brv.PageRefreshLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[6]
        , bindings[1] != null ? UicompTitleBarWhiteBgHomeBinding.bind((android.view.View) bindings[1]) : null
        , (android.webkit.WebView) bindings[5]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones mDirtyFlags with 0x2 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 is accepted, and the value must be a String or null; any other id returns false.
    if (2 == variableId) {
      // The value is only type-checked; no view uses it.
      java.lang.String model = (java.lang.String) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here is observed, so this returns false and no rebind follows.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts fully set, so the binding counts as dirty until invalidateAll in the constructor
   * narrows the flags.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
