/*
 * Concrete binding for fragment_author_follow. It finds the layout's views by id, places them in a
 * slot array, and passes them to the abstract parent. It tracks pending rebinds in mDirtyFlags.
 * The layout has no bound expressions, so a rebind only clears the flags.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvilia.lite.R;

public class FragmentAuthorFollowBindingImpl extends FragmentAuthorFollowBinding {
  /**
   * Maps view ids to slots in the array that mapBindings fills. prl_root goes to slot 1 and
   * rv_author to slot 2; slot 0 holds the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.prl_root, 1);
    sViewsWithIds.put(R.id.rv_author, 2);
  }

  // Nonzero while a rebind is pending.
  public long mDirtyFlags = -1L;

  public FragmentAuthorFollowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentAuthorFollowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] is cast to PageRefreshLayout and bindings[2] to RecyclerView, so the views in
    // the layout must have these types. The root's tag is then cleared.
    super(bindingComponent, root, 0
        , (com.drake.brv.PageRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding as the root's tag so that later lookups on the root return this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value, here 0x2, makes hasPendingBindings true until executeBindings runs.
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
