/*
 * Splash binding implementation with a two-slot view array: slot 0 is the root RelativeLayout and
 * slot 1 the ResizableImageView. The constructor maps the views, clears the root tag, registers
 * itself on the root and calls invalidateAll. No view takes data, so every executeBindings pass
 * only resets mDirtyFlags.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the only id-based entry; the root is found at slot 0 without this table.
        sViewsWithIds.put(R.id.resizableImageView, 1);
    }

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size, covering slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belsavan.ad.views.ResizableImageView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves 0x2L in mDirtyFlags, so hasPendingBindings returns true until the first pass.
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
        // Any id other than 2 returns false.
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
