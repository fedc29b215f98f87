/*
 * Creates the tabbed layout's binding. The id map assigns slots 2 to 5, mapBindings fills a 6-slot
 * array, and the constructor forwards the slots positionally, wrapping slot 2 in the title bar's
 * own binding when it is present. Slots 0 and 1 are not in the id map; the constructor clears the
 * tags on both after the superclass call. A lock-guarded dirty-flag word then ties invalidateAll,
 * hasPendingBindings and executeBindings together.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class FragmentInviteTaskLayoutBindingImpl extends FragmentInviteTaskLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Numbering starts at 2 because slots 0 and 1 hold the views the constructor untags. For
        // example, R.id.vp_task maps to slot 5, the NoScrollViewPager argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.kd_tabLayout, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.vp_task, 5);
    }

    public FragmentInviteTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentInviteTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 2 is null, a null title-bar binding is passed instead of calling bind.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (github.xuqk.kdtablayout.KDTabLayout) bindings[3]
                , (bindings[2] != null) ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgHomeBinding.bind((android.view.View) bindings[2]) : null
                , (com.jalvilia.widget.NoScrollViewPager) bindings[5]

        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // The flags stay non-zero from construction until executeBindings resets them.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 returns true; any other id reports that the variable is not handled here.
        if (2 == variableId) {
            // variable 2 is a String that no view is bound to
            String value = (String) variable;
        } else {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
