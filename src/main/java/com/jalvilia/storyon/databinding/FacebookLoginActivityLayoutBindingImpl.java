/*
 * Concrete binding for the Facebook login layout, with no bound expressions. A single dirty flag
 * marks pending work: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. setVariable recognises only variable id 2. All
 * flag access happens under the instance lock.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FacebookLoginActivityLayoutBindingImpl extends FacebookLoginActivityLayoutBinding  {

    public FacebookLoginActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, the root FrameLayout, into bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FacebookLoginActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The tag on the FrameLayout is cleared before setRootTag, which records this binding on
        // the root view.
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super returns, so this call replaces its
        // all-ones starting value with 0x2.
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
        // variable id 2 takes a String; it is checked but not stored
        if (2 == variableId) {
            // A non-String value throws ClassCastException here, and any id other than 2 makes the
            // method return false.
            String fbToken = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, since the constructor passes a count of 0, so there are
        // no field changes to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
