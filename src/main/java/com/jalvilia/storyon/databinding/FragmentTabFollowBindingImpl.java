/*
 * Builds the concrete binding for fragment_tab_follow. The public constructor has mapBindings walk
 * the root view into an eleven-slot array, with sViewsWithIds giving each of ten view ids its slot
 * and slot 0 taking the root. The private constructor casts the slots in the parent's parameter
 * order. mDirtyFlags, read and written under the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings: invalidation sets it and asks for a rebind, and
 * execution resets it to 0.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class FragmentTabFollowBindingImpl extends FragmentTabFollowBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers here are the array slots the private constructor reads, not positions in the
        // parent's parameter list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_appname, 1);
        sViewsWithIds.put(R.id.iv_jalrafen_history, 2);
        sViewsWithIds.put(R.id.iv_jalrafen_add, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.rl, 5);
        sViewsWithIds.put(R.id.kd_tabLayout, 6);
        sViewsWithIds.put(R.id.ll_read_minute, 7);
        sViewsWithIds.put(R.id.tv_read_minute, 8);
        sViewsWithIds.put(R.id.vp_follow, 9);
        sViewsWithIds.put(R.id.ll_ad_view, 10);
    }

    public FragmentTabFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten listed ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentTabFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not argument order. For example, addJalrafenIcon reads slot 3
        // and historyJalrafenIcon reads slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (github.xuqk.kdtablayout.KDTabLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root is a LinearLayout without a field, so its tag is cleared through the cast above
        // before setRootTag links this binding to it.
        setRootTag(root);
        // Runs only after every field is set, so the rebind it requests sees a complete binding.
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
        // Any id but 2 yields false, and null passes the cast and counts as set.
        if (2 == variableId) {
            // the only variable is a String; other types fail the cast
            String value = (String) variable;
            variableSet = true;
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
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
}
