/*
 * Builds the concrete binding for fragment_paragraph_recommend by finding its views once and
 * handing them to the parent constructor. The public constructor has mapBindings fill a nine-slot
 * array from the root view, with sViewsWithIds telling which slot each view id goes to. The
 * private constructor casts each slot to its type. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock: invalidating sets a bit and asks for
 * a rebind, and executing only clears it.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

public class FragmentParagraphRecommendBindingImpl extends FragmentParagraphRecommendBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 come from this table and slot 0 holds the root, which is why the array has
        // nine entries.
        sViewsWithIds.put(R.id.rl_comment_content, 1);
        sViewsWithIds.put(R.id.prl_root, 2);
        sViewsWithIds.put(R.id.rv_base, 3);
        sViewsWithIds.put(R.id.rl_comment, 4);
        sViewsWithIds.put(R.id.iv_edit, 5);
        sViewsWithIds.put(R.id.tv_comment_content, 6);
        sViewsWithIds.put(R.id.iv_clear, 7);
        sViewsWithIds.put(R.id.tv_send, 8);
    }

    public FragmentParagraphRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentParagraphRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. The casts follow
        // the parent's parameter order, so slot 7 fills clearIcon and slot 5 fills editIcon0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after every field is set, so the rebind it requests sees a finished object.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but 2 returns false, and null also passes the cast and counts as set.
        if (2 == variableId) {
            // the only variable is a String; other types fail the cast
            String value = (String) variable;
            variableSet = true;
        }
        else {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;
}
