/*
 * Concrete binding for the novel comment row. At construction it walks the inflated tree once,
 * collecting the root and 23 id'd views into an array whose slots come from sViewsWithIds, and
 * passes them to the abstract parent in parameter order. Its state is mDirtyFlags, guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. With no observable fields, onFieldChange never
 * triggers a rebind.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;
import com.jalvilia.page.myComment.entity.MyNovelComment;

public class ItemMyNovelCommentLayoutBindingImpl extends ItemMyNovelCommentLayoutBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * indices run 1 to 23 and mapBindings is given a size of 24.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_comment, 1);
        sViewsWithIds.put(R.id.ll_comment_top, 2);
        sViewsWithIds.put(R.id.civ_comment_pic, 3);
        sViewsWithIds.put(R.id.tv_comment_nikename, 4);
        sViewsWithIds.put(R.id.star_bar, 5);
        sViewsWithIds.put(R.id.tv_comment_praise_count, 6);
        sViewsWithIds.put(R.id.ll_give_a_like, 7);
        sViewsWithIds.put(R.id.iv_comment_praise, 8);
        sViewsWithIds.put(R.id.tv_goodCount, 9);
        sViewsWithIds.put(R.id.tv_comment_content, 10);
        sViewsWithIds.put(R.id.rl_author_reply, 11);
        sViewsWithIds.put(R.id.ll_author_comment_top, 12);
        sViewsWithIds.put(R.id.civ_author_pic, 13);
        sViewsWithIds.put(R.id.tv_author_penname, 14);
        sViewsWithIds.put(R.id.tv_author_edit_time, 15);
        sViewsWithIds.put(R.id.tv_author_reply_sign, 16);
        sViewsWithIds.put(R.id.tv_author_reply_content, 17);
        sViewsWithIds.put(R.id.ll_book_info, 18);
        sViewsWithIds.put(R.id.iv_book, 19);
        sViewsWithIds.put(R.id.tv_novelName, 20);
        sViewsWithIds.put(R.id.tv_comment_time, 21);
        sViewsWithIds.put(R.id.iv_comment_report_or_delete, 22);
        sViewsWithIds.put(R.id.v_comment_bottom_line, 23);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemMyNovelCommentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so every view already
        // exists when the parent constructor receives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ItemMyNovelCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable local fields. Each index must match sViewsWithIds:
        // civ_author_pic was put at 13, so bindings[13] is the first CircleImageView argument.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.CircleImageView) bindings[13]
            , (com.jalvilia.widget.CircleImageView) bindings[3]
            , (com.jalvilia.widget.RoundImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.xl.ratingbar.MyRatingBar) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[23]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // setRootTag links this binding to the root view, after the root's own tag has been
        // cleared on the line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings running
        // on other threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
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
        // Only variable id 3 is recognised, and its value must be a MyNovelComment or the cast
        // throws ClassCastException. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (3 == variableId) {
            MyNovelComment comment = (MyNovelComment) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
