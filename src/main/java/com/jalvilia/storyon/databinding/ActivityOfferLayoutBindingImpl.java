/*
 * Wires the offer layout binding: mapBindings collects four slots, with the root LinearLayout in
 * slot 0 and the title image, title label and state layout in slots 1 to 3, and the constructor
 * hands the last three to the parent. It then tags the root and sets the dirty flag, which
 * hasPendingBindings reads and executeBindings clears under this object's lock.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class ActivityOfferLayoutBindingImpl extends ActivityOfferLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_iv_left_image, 1);
        sViewsWithIds.put(R.id.title_tv_title, 2);
        sViewsWithIds.put(R.id.sl_root, 3);
    }

    public ActivityOfferLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 4 is one root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityOfferLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drake.statelayout.StateLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returns true only for id 2; any other id returns false, telling the caller the variable
        // was not taken.
        if (2 == variableId) {
            // variable 2 is accepted as a String but not bound to any view
            java.lang.String toolBarTitleString = (java.lang.String) variable;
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
            // Clearing the flag is all a rebind does here, so hasPendingBindings turns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
