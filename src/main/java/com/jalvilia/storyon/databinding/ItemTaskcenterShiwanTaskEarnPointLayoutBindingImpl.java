/*
 * Builds the shiwan card binding. mapBindings collects the root and the five IDs listed in
 * sViewsWithIds into an array, and the parent constructor stores them as fields. No variables or
 * observable fields exist, so invalidation and execution only toggle the dirty flags.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvilia.lite.R;

public class ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl extends ItemTaskcenterShiwanTaskEarnPointLayoutBinding {
  /**
   * Five IDs take slots 1 to 5, and slot 0 is the root, giving the array size of 6 passed to
   * mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_earn_point, 1);
    sViewsWithIds.put(R.id.tv_cur_total_gold, 2);
    sViewsWithIds.put(R.id.tv_cur_total_reward, 3);
    sViewsWithIds.put(R.id.rv_reward_items, 4);
    sViewsWithIds.put(R.id.tv_bottom_content, 5);
  }

  public long mDirtyFlags = -1L;

  public ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  /**
   * The root must be a LinearLayout for this cast. Clearing its tag and then calling setRootTag
   * ties the root view to this binding.
   */
  private ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks the binding dirty and schedules a rebind. The flag stays set until executeBindings runs.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return false;
  }

  /**
   * With a local field count of 0, no observable is registered, so no change is ever handled.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
