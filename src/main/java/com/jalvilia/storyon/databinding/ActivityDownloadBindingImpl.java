/*
 * Concrete binding for the download layout. The static id table tells mapBindings which child
 * views to collect, and the constructor casts them into the base class fields. A dirty-flag word
 * tracks whether a rebind is pending. executeBindings does no view work and only clears that word,
 * and setVariable accepts and type-checks a single variable id.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class ActivityDownloadBindingImpl extends ActivityDownloadBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
    // twelve ids fill slots 1 to 12.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_iv_left_image, 1);
    sViewsWithIds.put(R.id.title_tv_title, 2);
    sViewsWithIds.put(R.id.tv_select_all, 3);
    sViewsWithIds.put(R.id.sl_root, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.rl_bottom, 6);
    sViewsWithIds.put(R.id.ll, 7);
    sViewsWithIds.put(R.id.tv_select_total_jifen, 8);
    sViewsWithIds.put(R.id.tv_diamonds, 9);
    sViewsWithIds.put(R.id.tv_point, 10);
    sViewsWithIds.put(R.id.iv_get_vip, 11);
    sViewsWithIds.put(R.id.tv_download, 12);
  }

  public ActivityDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: the root at index 0 plus the twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ActivityDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's argument order, not slot order. For example, slot
    // 11, the iv_get_vip view, is cast to TextView and becomes getVipText, while slot 7 goes to
    // the second argument.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.drake.statelayout.StateLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Links the root view back to this binding after the root's own tag has been cleared.
    setRootTag(root);
    // Runs after the field initializers, so the all-ones start value of mDirtyFlags is replaced by
    // 0x2 and a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes to mDirtyFlags happen under this object's lock, the same lock hasPendingBindings and
    // executeBindings use.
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
    // Only variable id 2 is accepted. A non-String value throws ClassCastException here, null
    // passes the cast, and any other id returns false.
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
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags makes hasPendingBindings report false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
