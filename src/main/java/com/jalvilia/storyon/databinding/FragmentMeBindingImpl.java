/*
 * Builds the profile layout's binding from an inflated tree. A static map gives each of the
 * layout's identified views a slot from 1 to 32, mapBindings fills a 33-slot array, and the
 * private constructor hands the slots to the superclass in parameter order. Slot 1 is turned into
 * the included title bar's own binding when present. After the superclass call, the root's tag is
 * cleared, the binding is registered on the root and a first rebind is requested. One dirty-flag
 * word under the instance lock connects invalidateAll, hasPendingBindings and executeBindings.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    /**
     * Slot 0 is left to the root view. For example, R.id.iv_gold_box maps to slot 30, which the
     * constructor passes as ivGoldBox, and the superclass stores as goldBoxImage.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.ll_ad_view, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.prl_root, 4);
        sViewsWithIds.put(R.id.ll_notice, 5);
        sViewsWithIds.put(R.id.vt_notice_text, 6);
        sViewsWithIds.put(R.id.civ_userphoto, 7);
        sViewsWithIds.put(R.id.iv_login_type, 8);
        sViewsWithIds.put(R.id.ll_my_login, 9);
        sViewsWithIds.put(R.id.tv_choose_login, 10);
        sViewsWithIds.put(R.id.tv_login_now, 11);
        sViewsWithIds.put(R.id.ll_my_username, 12);
        sViewsWithIds.put(R.id.ll_to_userinfo, 13);
        sViewsWithIds.put(R.id.tv_usernickname, 14);
        sViewsWithIds.put(R.id.tv_invitation_code, 15);
        sViewsWithIds.put(R.id.iv_me_vip, 16);
        sViewsWithIds.put(R.id.rl_read, 17);
        sViewsWithIds.put(R.id.iv_vip, 18);
        sViewsWithIds.put(R.id.iv_card, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.tv_use_time, 21);
        sViewsWithIds.put(R.id.tv_tips, 22);
        sViewsWithIds.put(R.id.iv_more, 23);
        sViewsWithIds.put(R.id.ll_user_integral, 24);
        sViewsWithIds.put(R.id.tiv_my_balance, 25);
        sViewsWithIds.put(R.id.tv_income_today, 26);
        sViewsWithIds.put(R.id.tv_cumulative_income, 27);
        sViewsWithIds.put(R.id.ll_menu, 28);
        sViewsWithIds.put(R.id.rcv_home, 29);
        sViewsWithIds.put(R.id.iv_gold_box, 30);
        sViewsWithIds.put(R.id.ll_icon_view, 31);
        sViewsWithIds.put(R.id.iv_close_icon, 32);
    }

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 is the highest slot, 32, plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, while slot numbers follow the id map,
        // so each line pairs the two. For example, slot 7 (civ_userphoto) is the first argument,
        // avatarImage, and slot 6 is the last, vtNoticeText. The leading 0 means there are no
        // observed local fields.
        super(bindingComponent, root, 0
                , (com.jalvilia.widget.CircleImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[24]
                , (com.drake.brv.PageRefreshLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (android.widget.RelativeLayout) bindings[17]
                , (com.robinhood.ticker.TickerView) bindings[25]
                , (bindings[1] != null) ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgHomeBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[14]
                , (com.paradoxie.autoscrolltextview.VerticalTextview) bindings[6]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be retrieved later from its root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to a later pass instead of running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed; right after construction the value is 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; a non-null value for it that is not a String throws
        // ClassCastException, and any other id returns false.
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
        // Always false, since nothing is observed, matching the 0 passed as the local field count.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no view bound to a variable, resetting the flags to 0 is the entire pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
