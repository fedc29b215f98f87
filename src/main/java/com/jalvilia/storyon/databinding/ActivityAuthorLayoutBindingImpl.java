/*
 * The static viewIdMap gives each layout id a slot in the array that mapBindings fills from the
 * view tree, and the constructor passes those slots to the base class by position. A dirtyFlags
 * bitmask, read and written under the instance lock, records pending work: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it. The one
 * variable setVariable accepts is not stored, so a rebind writes to no view.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.lite.R;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.expandText.ExpandTextView;

public class ActivityAuthorLayoutBindingImpl extends ActivityAuthorLayoutBinding {

    /**
     * Keys are view ids and values are indices 1 to 25 in the bindings array, with index 0 left
     * for the root, which is why mapBindings is sized 26.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fl_content, 1);
        viewIdMap.put(R.id.nestedScrollView, 2);
        viewIdMap.put(R.id.rl_top, 3);
        viewIdMap.put(R.id.ll_top, 4);
        viewIdMap.put(R.id.ll, 5);
        viewIdMap.put(R.id.rl, 6);
        viewIdMap.put(R.id.iv_avatar, 7);
        viewIdMap.put(R.id.tv_name, 8);
        viewIdMap.put(R.id.tv_funs, 9);
        viewIdMap.put(R.id.rl_follow, 10);
        viewIdMap.put(R.id.iv, 11);
        viewIdMap.put(R.id.tv_follow, 12);
        viewIdMap.put(R.id.tv_summary, 13);
        viewIdMap.put(R.id.linearLayout, 14);
        viewIdMap.put(R.id.tv_number, 15);
        viewIdMap.put(R.id.recycler_view, 16);
        viewIdMap.put(R.id.rlBottom, 17);
        viewIdMap.put(R.id.iv_null, 18);
        viewIdMap.put(R.id.tv_null, 19);
        viewIdMap.put(R.id.rl_title, 20);
        viewIdMap.put(R.id.ll_back, 21);
        viewIdMap.put(R.id.iv_back, 22);
        viewIdMap.put(R.id.tv_title, 23);
        viewIdMap.put(R.id.ll_share, 24);
        viewIdMap.put(R.id.iv_top_more, 25);
    }

    /**
     * Starts at -1L, with every bit set, so a new binding counts as pending until the
     * constructor's invalidateAll sets the flags to 2 and executeBindings later clears them.
     */
    public long dirtyFlags = -1L;

    public ActivityAuthorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and stores each view whose id is in viewIdMap at
        // its mapped index, in a 26-slot array whose slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIdMap));
    }

    private ActivityAuthorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments bind to the base constructor by parameter order, so the inline labels name the
        // id each view came from, while the field that receives it is set by position: for
        // example, bindings[11] fills ivBackground and bindings[14] fills llTop.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1] /* flContent */
                , (ImageView) bindings[11] /* iv */
                , (RoundImageView) bindings[7] /* ivAvatar */
                , (ImageView) bindings[22] /* ivBack */
                , (ImageView) bindings[18] /* ivNull */
                , (ImageView) bindings[25] /* ivTopMore */
                , (LinearLayout) bindings[14] /* linearLayout */
                , (RelativeLayout) bindings[5] /* ll */
                , (LinearLayout) bindings[21] /* llBack */
                , (LinearLayout) bindings[24] /* llShare */
                , (RelativeLayout) bindings[4] /* llTop */
                , (NestedScrollView) bindings[2] /* nestedScrollView */
                , (RecyclerView) bindings[16] /* recyclerView */
                , (RelativeLayout) bindings[6] /* rl */
                , (RelativeLayout) bindings[17] /* rlBottom */
                , (RelativeLayout) bindings[10] /* rlFollow */
                , (RelativeLayout) bindings[20] /* rlTitle */
                , (RelativeLayout) bindings[3] /* rlTop */
                , (TextView) bindings[12] /* tvFollow */
                , (TextView) bindings[9] /* tvFuns */
                , (TextView) bindings[8] /* tvName */
                , (TextView) bindings[19] /* tvNull */
                , (TextView) bindings[15] /* tvNumber */
                , (ExpandTextView) bindings[13] /* tvSummary */
                , (TextView) bindings[23] /* tvTitle */
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so later bind calls on the same view can find it instead
        // of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use, so a
        // write made on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. A non-String value throws ClassCastException, null
        // passes the cast, and any other id returns false to show nothing was set.
        if (2 == variableId) {
            // the value is checked to be a String but not stored
            String value = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings runs;
            // requestRebind then schedules that run.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending flags, because no stored variable exists to write into the
            // views.
            dirtyFlags = 0;
        }
    }
}
