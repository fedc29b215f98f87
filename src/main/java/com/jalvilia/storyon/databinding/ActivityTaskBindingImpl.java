/*
 * Task screen binding implementation using a three-slot view array: the root LinearLayout at 0, an
 * included title bar at 1 and the FrameLayout at 2. Construction maps the views, binds the
 * included bar, clears the root tag, stores this binding on the root and marks it dirty.
 * executeBindings then only clears the flags, because no data reaches the views.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class ActivityTaskBindingImpl extends ActivityTaskBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 2 is listed; mapBindings locates slots 0 and 1 without this table.
        sViewsWithIds.put(R.id.frameLayout, 2);
    }

    public ActivityTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        // Slot 1 is null when the include is not found, and binding is skipped in that case.
        if (bindings[1] != null) {
            UicompTitleBarWhiteBgHomeBinding.bind((android.view.View) bindings[1]);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2L and requests a pass.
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
        // Id 2 returns true without storing anything; other ids return false.
        if (2 == variableId) {
            // the variable is accepted but not bound in this layout
            java.lang.String value = (java.lang.String) variable;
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
    // dirty flags: 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
