/*
 * Resolves the novel comment list binding from an inflated tree: sViewsWithIds gives 22 view ids a
 * slot each, mapBindings fills a 23-slot array with slot 0 as the root, and the private
 * constructor casts the slots into the order the parent's constructor expects. After tagging the
 * root it marks the binding dirty and queues a rebind. The dirty-flag word, guarded by this
 * object's lock, is the only mutable state; executeBindings clears it and writes no view values.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class ActivityNovelCommentListBindingImpl extends ActivityNovelCommentListBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img_help, 4);
        sViewsWithIds.put(R.id.rl_author, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_funs, 8);
        sViewsWithIds.put(R.id.rl_follow, 9);
        sViewsWithIds.put(R.id.iv, 10);
        sViewsWithIds.put(R.id.tv_follow, 11);
        sViewsWithIds.put(R.id.ttt, 12);
        sViewsWithIds.put(R.id.tv_point_empty, 13);
        sViewsWithIds.put(R.id.tv_point, 14);
        sViewsWithIds.put(R.id.tv_point_fen, 15);
        sViewsWithIds.put(R.id.bigStarBar, 16);
        sViewsWithIds.put(R.id.tv_point_number, 17);
        sViewsWithIds.put(R.id.tv_comment_state, 18);
        sViewsWithIds.put(R.id.tttt, 19);
        sViewsWithIds.put(R.id.fl_video_list, 20);
        sViewsWithIds.put(R.id.prl_root, 21);
        // The highest slot is 22, which is why the public constructor asks mapBindings for 23
        // entries; a new id with a higher slot needs that count raised or the array is too short.
        sViewsWithIds.put(R.id.base_recyclerView, 22);
    }

    public ActivityNovelCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityNovelCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot: the star bar comes from bindings[16] because
        // bigStarBar was put with 16, and the list from bindings[22]. A layout element of another
        // widget type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.xl.ratingbar.MyRatingBar) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.jalvilia.widget.RoundImageView) bindings[6]
            , (com.drake.brv.PageRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so the flag is set only after the views are in place; requestRebind then asks
        // the base class to schedule executeBindings.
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
            // True while any bit of the flag is set, from construction or invalidateAll until
            // executeBindings resets it.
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
        // No observable fields are registered, since super got a field count of 0, so no change
        // ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
