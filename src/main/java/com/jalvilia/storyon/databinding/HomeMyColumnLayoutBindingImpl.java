/*
 * Concrete binding for the home column layout. Its constructor collects views with mapBindings
 * into a seven-slot array, passes five of the slots to the base class and marks the binding dirty.
 * Its only state is mDirtyFlags, which is read and written under the instance lock. invalidateAll
 * sets it, hasPendingBindings reports whether it is nonzero, and executeBindings clears it without
 * binding any value to a view.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.lite.R;

public class HomeMyColumnLayoutBindingImpl extends HomeMyColumnLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed, so
        // mapBindings fills them without an id, and slot 2 holds the root view of the included
        // title bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.home_my_column_recycler, 3);
        sViewsWithIds.put(R.id.tv_select_tip, 4);
        sViewsWithIds.put(R.id.rv_language_set, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
    }

    public HomeMyColumnLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 must exceed the highest slot used here, which is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HomeMyColumnLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[5]
            , (bindings[2] != null) ? UicompTitleBarWhiteBgBinding.bind((View) bindings[2]) : null
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registers this binding on the root view before invalidateAll schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after invalidateAll the flags are 0x2, so hasPendingBindings returns
                // true until executeBindings resets them to 0.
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
        // Variable id 2 takes a String; the value is only type-checked, nothing is bound to it.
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
    /**
     * Holds this value only until the constructor body runs; invalidateAll in the constructor then
     * replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
