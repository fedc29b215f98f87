/*
 * Binds the email recovery layout. mapBindings fills six slots, the root LinearLayout and five
 * id-matched views, and slot 1, the root of the included title bar, is wrapped in its own
 * UicompTitleBarWhiteBgBinding before being handed to the superclass. Construction clears the root
 * tag, records the binding on the root and marks everything dirty. executeBindings then only
 * resets the flags, as no view reads a variable.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class FragmentEmailFindLayoutBindingImpl extends FragmentEmailFindLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 must stay the include's root, because the constructor wraps that slot in a nested
        // binding instead of casting it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.title_top_view, 2);
        sViewsWithIds.put(R.id.et_email, 3);
        sViewsWithIds.put(R.id.ll_email_find, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
    }

    public FragmentEmailFindLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is slot 0 for the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEmailFindLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. If slot 1 is empty, the
        // title bar argument is null instead of a failed bind call.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , bindings[1] != null ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the single invalidate-all bit; no other bit is defined here.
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
        if (2 == variableId) {
            String bindTitle = (String) variable;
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
        // After this, hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirtyFlags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
