/*
 * Completes the email registration binding by collecting each view whose ID is listed in
 * sViewsWithIds into one slot of an array. It then passes the slots to the parent constructor in
 * the order that constructor expects. After that it records the binding on the root and marks it
 * dirty. No expression is bound, so executeBindings only clears mDirtyFlags. hasPendingBindings
 * reports true while that flag is nonzero, and all reads and writes of it lock this instance.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class FragmentEmailRegistLayoutBindingImpl extends FragmentEmailRegistLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each ID maps to its array slot. For example, R.id.et_email maps to 3, so bindings[3]
        // becomes etEmail. Slot 0 is kept for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.title_top_view, 2);
        sViewsWithIds.put(R.id.et_email, 3);
        sViewsWithIds.put(R.id.et_email_vcode, 4);
        sViewsWithIds.put(R.id.tv_send_vcode, 5);
        sViewsWithIds.put(R.id.tv_email_regist_not_accept, 6);
        sViewsWithIds.put(R.id.et_password_regist, 7);
        sViewsWithIds.put(R.id.iv_password_show, 8);
        sViewsWithIds.put(R.id.et_password_again, 9);
        sViewsWithIds.put(R.id.iv_password_show_again, 10);
        sViewsWithIds.put(R.id.tv_user_protocol, 11);
        sViewsWithIds.put(R.id.ll_next, 12);
        sViewsWithIds.put(R.id.tv_login, 13);
    }

    public FragmentEmailRegistLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers slot 0 for the root plus the thirteen IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentEmailRegistLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title bar view in slot 1 is wrapped in its own UicompTitleBarWhiteBgBinding. If that
        // view is absent, titleBar is set to null.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[2]
            , bindings[1] != null ? UicompTitleBarWhiteBgBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root, so DataBindingUtil.getBinding on the root
        // can return it. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it here.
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
        // variable id 2 takes a String; nothing in the layout is bound to it
        if (2 == variableId) {
            // A non-null value that is not a String throws ClassCastException at this cast.
            String handler = (String) variable;
            variableSet = true;
        }
        else {
            // Returning false tells the caller that this binding has no variable with that ID.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view value depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
