/*
 * Builds the login layout's binding from an inflated view tree. A static map gives each view id a
 * slot, mapBindings fills a 12-slot array, and the private constructor passes the slots to the
 * superclass in parameter order. The slot for the included title bar is wrapped in that layout's
 * own binding through its bind method, or passed as null when the slot is empty. After the
 * superclass call, the root's tag is cleared, the binding is attached to the root and a rebind is
 * requested. A lock-guarded dirty-flag word links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class FragmentFacebookGoogleLoginBindingImpl extends FragmentFacebookGoogleLoginBinding {

    /**
     * Slots run from 1 to 11, and slot 0 is left to the root view. For example, R.id.tv_add_point
     * maps to slot 7, which becomes the superclass's addPointText.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.title_top_view, 2);
        sViewsWithIds.put(R.id.ll_google_login_top, 3);
        sViewsWithIds.put(R.id.v_center, 4);
        sViewsWithIds.put(R.id.rl, 5);
        sViewsWithIds.put(R.id.ll_login_facebook, 6);
        sViewsWithIds.put(R.id.tv_add_point, 7);
        sViewsWithIds.put(R.id.ll_login_google, 8);
        sViewsWithIds.put(R.id.tv_add_point2, 9);
        sViewsWithIds.put(R.id.tv_go_to_email_login, 10);
        sViewsWithIds.put(R.id.tv_user_protocol, 11);
    }

    public FragmentFacebookGoogleLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is one more than the highest slot, 11, so every mapped view has a place in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentFacebookGoogleLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 declares no observed local fields, which matches onFieldChange always
        // returning false. Argument order follows the superclass parameters, not slot numbers, so
        // slot 3 comes first and slot 1 comes sixth.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.view.View) bindings[2]
                , (bindings[1] != null) ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[4]

        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2 and schedules the first binding pass.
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
            // Any set bit counts as pending; for example, the value 0x2 left right after
            // construction returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, and other ids return false. A non-null value for id 2 that is not
        // a String throws ClassCastException.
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
            // No view depends on a variable, so resetting the flags to 0 is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
