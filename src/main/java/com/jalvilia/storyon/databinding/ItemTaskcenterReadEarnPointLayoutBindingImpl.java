/*
 * Fills the abstract card binding from an inflated view. mapBindings walks the tree once and puts
 * each view listed in sViewsWithIds into its slot, then the private constructor hands the slots to
 * the parent. The layout declares no variables, so the bind cycle only sets and clears a dirty
 * flag.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvilia.lite.R;

public class ItemTaskcenterReadEarnPointLayoutBindingImpl extends ItemTaskcenterReadEarnPointLayoutBinding {
  /**
   * Maps seven view IDs to slots 1 to 7. Slot 0 holds the root, which needs no ID, so mapBindings
   * is given a size of 8.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.tv_total_point, 2);
    sViewsWithIds.put(R.id.joined_layout, 3);
    sViewsWithIds.put(R.id.iv_gold_challenge, 4);
    sViewsWithIds.put(R.id.rv_reward_items, 5);
    sViewsWithIds.put(R.id.tv_action, 6);
    sViewsWithIds.put(R.id.rule_view, 7);
  }

  public long mDirtyFlags = -1L;

  public ItemTaskcenterReadEarnPointLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  /**
   * Slot 0 must be a LinearLayout or this cast throws. Its tag is cleared, and setRootTag then
   * marks the root with this binding.
   */
  private ItemTaskcenterReadEarnPointLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single dirty bit and asks for a rebind. hasPendingBindings reports true until
   * executeBindings clears the flags.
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There are no variables to apply, so a pass only resets the flags to zero.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
