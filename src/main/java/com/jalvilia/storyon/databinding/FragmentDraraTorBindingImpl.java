/*
 * Concrete binding for fragment_book_city. A table maps fifteen view ids to slots, mapBindings
 * fills a sixteen-slot array, and the constructor casts each slot to the type the parent
 * constructor expects. The included title bar is not passed as a view: its root is wrapped in its
 * own binding before it reaches the parent. Rebind state works as in the simpler fragment
 * bindings: invalidateAll sets a nonzero flag and requests a rebind, executeBindings clears it,
 * and no expressions or observable fields are involved.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvilia.lite.R;

public class FragmentDraraTorBindingImpl extends FragmentDraraTorBinding {
  /**
   * Ids map to slots 1 through 15, and slot 0 is the root LinearLayout. For example, iv_gold_box
   * maps to 13, and the constructor casts bindings[13] to ImageView for goldBoxIcon.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_title_view, 1);
    sViewsWithIds.put(R.id.title_top_view, 2);
    sViewsWithIds.put(R.id.fl_content, 3);
    sViewsWithIds.put(R.id.ll_type, 4);
    sViewsWithIds.put(R.id.kd_tabLayout, 5);
    sViewsWithIds.put(R.id.iv_pin_dao, 6);
    sViewsWithIds.put(R.id.ll_ad_view, 7);
    sViewsWithIds.put(R.id.vp_book_city, 8);
    sViewsWithIds.put(R.id.bubble_view, 9);
    sViewsWithIds.put(R.id.ll_bottom_guide, 10);
    sViewsWithIds.put(R.id.gtv_book_history_guide, 11);
    sViewsWithIds.put(R.id.gtv_guide, 12);
    sViewsWithIds.put(R.id.iv_gold_box, 13);
    sViewsWithIds.put(R.id.ll_icon_view, 14);
    sViewsWithIds.put(R.id.iv_close_icon, 15);
  }

  // Nonzero while a rebind is pending.
  public long mDirtyFlags = -1L;

  public FragmentDraraTorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: the root plus the fifteen mapped ids, the highest being slot 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private FragmentDraraTorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent's parameter list, not the slot numbers. For example,
    // closeIcon takes slot 15 while goldBoxIcon takes slot 13. Slot 1, the included title bar, is
    // wrapped with UicompTitleBarWhiteBgHomeWorkBinding.bind when a view is present and passed as
    // null otherwise. The root's tag is then cleared.
    super(bindingComponent, root, 0
        , (com.jalvilia.widget.BubbleView) bindings[9]
        , (android.widget.FrameLayout) bindings[3]
        , (com.jalvilia.widget.GuideBookHistoryView) bindings[11]
        , (com.jalvilia.widget.GuideTaskView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , (github.xuqk.kdtablayout.KDTabLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[2]
        , bindings[1] != null ? UicompTitleBarWhiteBgHomeWorkBinding.bind((View) bindings[1]) : null
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding as the root's tag, so later lookups on the root return this instance.
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value, here 0x2, reports a pending rebind until executeBindings resets it.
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
