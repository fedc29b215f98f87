/*
 * Concrete binding for fragment_discover_hot_author. It finds the refresh layout and list by id
 * through a slot table and passes them to the abstract parent. It keeps a dirty flag that marks
 * when a rebind is pending. No expressions are bound in this layout, so executing bindings only
 * clears that flag.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvilia.lite.R;

public class FragmentDiscoverTelneFenBindingImpl extends FragmentDiscoverTelneFenBinding {
  /**
   * prl_root goes to slot 1 and rv to slot 2; slot 0 is the root RelativeLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.prl_root, 1);
    sViewsWithIds.put(R.id.rv, 2);
  }

  // Nonzero while a rebind is pending.
  public long mDirtyFlags = -1L;

  public FragmentDiscoverTelneFenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are enough for the root and the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentDiscoverTelneFenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is cast to PageRefreshLayout and slot 2 to RecyclerView, so the layout's views must
    // have these types. The root's tag is then cleared.
    super(bindingComponent, root, 0
        , (com.drake.brv.PageRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Records this binding in the root's tag so that later lookups of the root return this
    // instance.
    setRootTag(root);
    // Schedules the first rebind once the views are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value, here 0x2, keeps hasPendingBindings true until executeBindings runs.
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
