/*
 * Concrete binding for fragment_card_record. It locates the layout's two views through an
 * id-to-slot table and hands them to the abstract parent. It records pending rebinds in
 * mDirtyFlags. Nothing in the layout is bound to data, so executing bindings only clears the
 * pending state.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvilia.lite.R;

public class FragmentCardRecordBindingImpl extends FragmentCardRecordBinding {
  /**
   * prl_root maps to slot 1 and rv to slot 2; slot 0 is left for the root ConstraintLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.prl_root, 1);
    sViewsWithIds.put(R.id.rv, 2);
  }

  // Nonzero while a rebind is pending.
  public long mDirtyFlags = -1L;

  public FragmentCardRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots cover the root and the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentCardRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot casts, PageRefreshLayout for slot 1 and RecyclerView for slot 2, must match the
    // view types in the layout. The root's tag is then cleared.
    super(bindingComponent, root, 0
        , (com.drake.brv.PageRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Puts this binding in the root's tag so that looking up the root's binding later finds this
    // object.
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value, here 0x2, reports a pending rebind until executeBindings zeroes it.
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
    if (2 == variableId) {
      String title = (String) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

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
