/*
 * Turns an inflated view tree into one binding object for a vote layout. A static map gives each
 * view id a slot, and mapBindings fills a 20-slot array from it. The private constructor then
 * passes those slots to the superclass in a fixed order. After that call it clears the root's tag,
 * registers the binding on the root and requests a rebind. The only shared state is one dirty-flag
 * word guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class FragmentErrorRewardedVoteLayoutBindingImpl extends FragmentErrorRewardedVoteLayoutBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is absent because it holds the
     * root that the constructor later untags. For example, R.id.rv_vote maps to slot 12, which the
     * constructor passes on as the RecyclerView argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_bar, 1);
        sViewsWithIds.put(R.id.title_iv_left_image, 2);
        sViewsWithIds.put(R.id.title_tv_title, 3);
        sViewsWithIds.put(R.id.title_iv_right_image, 4);
        sViewsWithIds.put(R.id.fl_vote_content, 5);
        sViewsWithIds.put(R.id.fl_article_list, 6);
        sViewsWithIds.put(R.id.tv_original_content_tip, 7);
        sViewsWithIds.put(R.id.tv_original_content_top, 8);
        sViewsWithIds.put(R.id.sl_root, 9);
        sViewsWithIds.put(R.id.fl_center_vote, 10);
        sViewsWithIds.put(R.id.rl_center_vote, 11);
        sViewsWithIds.put(R.id.rv_vote, 12);
        sViewsWithIds.put(R.id.rl_click_read_more, 13);
        sViewsWithIds.put(R.id.fl_vote_top_bg, 14);
        sViewsWithIds.put(R.id.tv_original_content_bottom, 15);
        sViewsWithIds.put(R.id.rl_vote_bottom, 16);
        sViewsWithIds.put(R.id.ll_submit_vote, 17);
        sViewsWithIds.put(R.id.tv_submit_vote, 18);
        sViewsWithIds.put(R.id.tv_vote_rewarded_tip, 19);
    }

    public FragmentErrorRewardedVoteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is one more than the highest mapped slot, 19, so slots 0 through 19 all
        // exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentErrorRewardedVoteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the superclass by position, and several share a type, so a
        // swapped slot still compiles but wires the wrong view. The leading 0 is the number of
        // observed local fields, which fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (com.jalvilia.widget.MaxHeightRelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.drake.statelayout.StateLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag that mapBindings used to locate the root view.
        this.llFirst.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer has set all 64 flag bits, replacing that value with 0x2
        // and scheduling the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, so hasPendingBindings returns true from
                // here until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it on this call.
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
        // Only id 2 returns true; any other id returns false, so the caller learns this binding
        // does not take that variable. A non-null value for id 2 that is not a String throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            // variable 2 is a String that no view is bound to
            String value = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing outside the setters can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so clearing the flags is the whole pass. For example, 0x2
            // after construction becomes 0, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
