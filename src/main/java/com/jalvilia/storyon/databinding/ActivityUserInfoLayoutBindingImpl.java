/*
 * Concrete binding for the user info layout. It maps the layout's views into a 37-slot array by
 * id, passes them to ActivityUserInfoLayoutBinding's constructor, and keeps a dirty-flag word that
 * tracks pending rebinds. The view with id top_title_view is not passed as a plain view; it is
 * wrapped by UicompTitleBarWhiteBgBinding.bind, so the included title bar gets its own binding.
 * After construction invalidateAll marks the binding dirty, and executeBindings only clears the
 * flag. setVariable recognises one variable id, and field changes are ignored.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class ActivityUserInfoLayoutBindingImpl extends ActivityUserInfoLayoutBinding  {

    /**
     * Slot numbers start at 1 because slot 0 holds the root LinearLayout. For example tv_logout
     * maps to 36, so that view lands in bindings[36], the last slot. The static block always fills
     * this map despite the Nullable mark.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the included title bar; the constructor turns it into a nested binding rather
        // than a plain view.
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.ll_nickname, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.iv_nickname, 5);
        sViewsWithIds.put(R.id.ll_connectData, 6);
        sViewsWithIds.put(R.id.civ_userphoto, 7);
        sViewsWithIds.put(R.id.ll_gender, 8);
        sViewsWithIds.put(R.id.iv_sex, 9);
        sViewsWithIds.put(R.id.tv_gender, 10);
        sViewsWithIds.put(R.id.ll_birthday, 11);
        sViewsWithIds.put(R.id.tv_birthday, 12);
        sViewsWithIds.put(R.id.ll_modifycountryurl, 13);
        sViewsWithIds.put(R.id.tv_country, 14);
        sViewsWithIds.put(R.id.tv_country_note_userinfo, 15);
        sViewsWithIds.put(R.id.ll_bingphone, 16);
        sViewsWithIds.put(R.id.iv_mobile_lock, 17);
        sViewsWithIds.put(R.id.tv_mobile, 18);
        sViewsWithIds.put(R.id.iv_mobile_right, 19);
        sViewsWithIds.put(R.id.v_line_bind_phone, 20);
        sViewsWithIds.put(R.id.ll_bindemail, 21);
        sViewsWithIds.put(R.id.iv_email_lock, 22);
        sViewsWithIds.put(R.id.tv_email, 23);
        sViewsWithIds.put(R.id.iv_email_right, 24);
        sViewsWithIds.put(R.id.v_line_bind_email, 25);
        sViewsWithIds.put(R.id.ll_google_bind, 26);
        sViewsWithIds.put(R.id.iv_google_lock, 27);
        sViewsWithIds.put(R.id.tv_google, 28);
        sViewsWithIds.put(R.id.iv_google_right, 29);
        sViewsWithIds.put(R.id.ll_facebook_bind, 30);
        sViewsWithIds.put(R.id.iv_facebook_lock, 31);
        sViewsWithIds.put(R.id.tv_faceboobk, 32);
        sViewsWithIds.put(R.id.iv_facebook_right, 33);
        sViewsWithIds.put(R.id.ll_un_register, 34);
        sViewsWithIds.put(R.id.ll_login_show, 35);
        sViewsWithIds.put(R.id.tv_logout, 36);
    }

    public ActivityUserInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 slots hold the root at index 0 plus the 36 ids indexed 1 through 36; an id absent
        // from the inflated tree leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private ActivityUserInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast by index and must follow the parent constructor's parameter order; a
        // slot holding a different view type throws ClassCastException. Slot 1 goes through
        // UicompTitleBarWhiteBgBinding.bind only when it is non-null; otherwise null is passed for
        // the title bar.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.CircleImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[34]
            , (bindings[1]!=null) ? UicompTitleBarWhiteBgBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout's tag is cleared just before this, and setRootTag then associates
        // this binding with root.
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so an executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view here; clearing the flags is the whole effect, and it
            // makes hasPendingBindings false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit 0x2; any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        // Requested after the flag is set, so the scheduled pass sees the binding as dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used for every write of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only one accepted. A non-String value throws ClassCastException, null passes
        // the cast, and every other id returns false.
        if (2 == variableId) {
            // only the type of the value is checked, nothing is bound
            String value = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never mark this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
