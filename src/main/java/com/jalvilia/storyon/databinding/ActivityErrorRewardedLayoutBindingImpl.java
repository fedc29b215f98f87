/*
 * Concrete binding for the error-report layout. A static id table drives mapBindings, and the
 * constructor routes the collected views into the base class and binds the included title bar. The
 * usual dirty-flag methods track pending rebinds. executeBindings performs no view updates, so the
 * flags only record that a rebind was asked for.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class ActivityErrorRewardedLayoutBindingImpl extends ActivityErrorRewardedLayoutBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Twelve ids fill slots 1 to 12 and slot 0 is the root LinearLayout, giving the 13 slots
    // requested below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_title_view, 1);
    sViewsWithIds.put(R.id.fl_article_list, 2);
    sViewsWithIds.put(R.id.tv_original_content_tip, 3);
    sViewsWithIds.put(R.id.tv_original_content, 4);
    sViewsWithIds.put(R.id.v_original_split, 5);
    sViewsWithIds.put(R.id.ll_copy_original, 6);
    sViewsWithIds.put(R.id.tv_correct_tip, 7);
    sViewsWithIds.put(R.id.tv_copy_original, 8);
    sViewsWithIds.put(R.id.et_you_content, 9);
    sViewsWithIds.put(R.id.tv_submit_content, 10);
    sViewsWithIds.put(R.id.tv_tip_improve_quality_content, 11);
    sViewsWithIds.put(R.id.tv_tip_improve_quality_content_next, 12);
  }

  public ActivityErrorRewardedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ActivityErrorRewardedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the included title bar's root: when present it is wrapped with
    // UicompTitleBarWhiteBgHomeBinding.bind, otherwise titleBar becomes null. Slot 0, the root,
    // also serves as rootLayout.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[9]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , bindings[1] != null ? UicompTitleBarWhiteBgHomeBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[5]
        );
    // rootLayout is the same view as slot 0, so this clears the root's tag through the field;
    // setRootTag then links the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializers, so the all-ones start value of mDirtyFlags becomes 0x2
    // here.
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
      // Any nonzero flag means a rebind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 2 is recognised; the cast rejects a non-String with ClassCastException, while null
    // is accepted.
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
    // No observable fields are tracked, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing under the lock keeps this in step with invalidateAll, which sets the flags under
    // the same lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
