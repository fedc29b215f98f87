/*
 * Connects a layout's views to typed fields. A static table gives 49 view ids the slots 1 to 49.
 * The public constructor has mapBindings walk the view tree into a 50-slot array, with the root at
 * slot 0, and the private constructor casts each slot and hands it to the superclass. No view
 * takes a value, so binding is only bookkeeping: invalidateAll sets dirtyFlags and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it, each under the instance
 * lock.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvilia.lite.R;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding  {

    /**
     * Filled once in the static block and only read afterwards. Each slot number must match the
     * index the private constructor reads, or the superclass gets the wrong view or a failed cast.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.svDpContent, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_bookphoto, 4);
        sViewsWithIds.put(R.id.tv_bookname, 5);
        sViewsWithIds.put(R.id.rl_more, 6);
        sViewsWithIds.put(R.id.tv_bookauthor, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.tv_bookstatus, 9);
        sViewsWithIds.put(R.id.tv_bookwordsnum, 10);
        sViewsWithIds.put(R.id.rl_reward, 11);
        sViewsWithIds.put(R.id.iv_reward, 12);
        sViewsWithIds.put(R.id.tv_give_reward, 13);
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.tv_price2, 16);
        sViewsWithIds.put(R.id.tv_point_empty, 17);
        sViewsWithIds.put(R.id.tv_point, 18);
        sViewsWithIds.put(R.id.tv_point_fen, 19);
        sViewsWithIds.put(R.id.star_bar, 20);
        sViewsWithIds.put(R.id.tv_point_number, 21);
        sViewsWithIds.put(R.id.tv_comment_state, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.outTagView, 24);
        sViewsWithIds.put(R.id.tv_description, 25);
        sViewsWithIds.put(R.id.ll_novelmenu, 26);
        sViewsWithIds.put(R.id.tvnewchaper, 27);
        sViewsWithIds.put(R.id.ll_shuping, 28);
        sViewsWithIds.put(R.id.ll_toShuping, 29);
        sViewsWithIds.put(R.id.tv_shupingCounter, 30);
        sViewsWithIds.put(R.id.rv_shuping, 31);
        sViewsWithIds.put(R.id.exposureLayout, 32);
        sViewsWithIds.put(R.id.ll_guess_u_like, 33);
        sViewsWithIds.put(R.id.rv_guess_u_like, 34);
        sViewsWithIds.put(R.id.rl_title, 35);
        sViewsWithIds.put(R.id.ll_back, 36);
        sViewsWithIds.put(R.id.iv_back, 37);
        sViewsWithIds.put(R.id.tv_title, 38);
        sViewsWithIds.put(R.id.ll_download_top, 39);
        sViewsWithIds.put(R.id.iv_download_bt, 40);
        sViewsWithIds.put(R.id.ll_share, 41);
        sViewsWithIds.put(R.id.iv_share, 42);
        sViewsWithIds.put(R.id.ll_more, 43);
        sViewsWithIds.put(R.id.iv_top_more, 44);
        sViewsWithIds.put(R.id.ll_bottom, 45);
        sViewsWithIds.put(R.id.llDpAddBookShelf, 46);
        sViewsWithIds.put(R.id.tvDpAddBookShelf, 47);
        sViewsWithIds.put(R.id.llread, 48);
        sViewsWithIds.put(R.id.tv_read, 49);
    }

    /**
     * Nonzero means a rebind is pending; -1 makes a new instance count as pending before
     * invalidateAll runs.
     */
    public long dirtyFlags = -1;

    /**
     * 50 is the 49 listed ids plus the root at slot 0. mapBindings runs before super so that the
     * filled array can be handed to the private constructor.
     */
    public ActivityBookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }

    /**
     * A slot whose id is absent from the inflated tree stays null and is passed on as null. A view
     * whose class differs from its cast throws ClassCastException here.
     */
    private ActivityBookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.ExposureLayout) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (com.belsavan.ad.views.ResizableImageView) bindings[3]
            , (com.jalvilia.widget.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[48]
            , (com.jalvilia.widget.InnerTag) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.xl.ratingbar.MyRatingBar) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (com.jalvilia.widget.expandText.ExpandTextView) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            );
        // Drops the plain tag on rlHeader before setRootTag stores this binding on root.
        this.rlHeader.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, so the scheduled executeBindings sees a
        // complete binding.
        invalidateAll();
    }

    /**
     * Writes 2, a nonzero value, under the lock and requests the rebind outside it. For example,
     * after executeBindings has left 0, this makes hasPendingBindings return true again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * -1 or 2 gives true; 0 gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2 is accepted: null or a String returns true, a value of any other class throws
     * ClassCastException at the cast, and any other id returns false. The value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // the variable is accepted but not bound to any view
            java.lang.String value = (java.lang.String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Always false, matching the 0 local fields passed to the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no view to update, this only clears dirtyFlags, so hasPendingBindings returns false
     * until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
