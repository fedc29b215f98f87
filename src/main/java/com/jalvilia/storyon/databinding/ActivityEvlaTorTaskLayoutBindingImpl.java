/*
 * Concrete binding for the task layout. It collects the layout's views into an array by id and
 * hands them to the abstract parent's constructor. It also keeps a dirty-flag word that records
 * whether a rebind is pending. The constructor maps the views, tags the root, then calls
 * invalidateAll, which marks the binding dirty and requests a rebind; executeBindings later clears
 * the flag without writing to any view. setVariable recognises a single variable id, and field
 * changes are never observed.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class ActivityEvlaTorTaskLayoutBindingImpl extends ActivityEvlaTorTaskLayoutBinding  {

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root. For
     * example ds_recyclerview maps to 12, so that view lands in bindings[12] and becomes
     * discreteScrollView. Though it is marked Nullable, the static block always fills it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_task_time, 3);
        sViewsWithIds.put(R.id.iv_card_record, 4);
        sViewsWithIds.put(R.id.prl_root, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.tv_task_time_show, 8);
        sViewsWithIds.put(R.id.tv_task_name, 9);
        sViewsWithIds.put(R.id.tv_task_reward, 10);
        sViewsWithIds.put(R.id.rl_bottom, 11);
        sViewsWithIds.put(R.id.ds_recyclerview, 12);
        sViewsWithIds.put(R.id.rl_cover, 13);
        sViewsWithIds.put(R.id.tv_compound_count, 14);
        sViewsWithIds.put(R.id.tv_countdown_time, 15);
        sViewsWithIds.put(R.id.tv_open_all_card, 16);
        sViewsWithIds.put(R.id.rl_get_now, 17);
        sViewsWithIds.put(R.id.my_card, 18);
        sViewsWithIds.put(R.id.tv_get_now, 19);
        sViewsWithIds.put(R.id.rcv_card, 20);
        sViewsWithIds.put(R.id.rl_task_explain, 21);
        sViewsWithIds.put(R.id.iv_help, 22);
        sViewsWithIds.put(R.id.tv_task_count, 23);
        sViewsWithIds.put(R.id.tv_task_update, 24);
        sViewsWithIds.put(R.id.iv_more, 25);
    }

    public ActivityEvlaTorTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots hold the root at index 0 plus the 25 ids in sViewsWithIds, indexed 1 to 25;
        // an id absent from the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityEvlaTorTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every argument is cast by array index, so this order must match the parent constructor's
        // parameter order. bindings[0], the root, is passed as llTopInfo; a slot holding a view of
        // another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.discretescrollview.DiscreteScrollView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the root's tag before setRootTag associates this binding with root.
        this.llTopInfo.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that a first executeBindings run follows construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written, so executing only resets the flags to zero, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single set bit; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Called after the flag is set, so the rebind it requests finds the binding dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is reported as set. A value that is neither a String nor null throws
        // ClassCastException from the cast, and any other id makes the method return false.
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
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
