/*
 * Concrete data binding for activity_read_history. The public constructor maps the seven-slot view
 * array: ids in viewIdMap give slots 1 to 6, and slot 0 is the tagged LinearLayout root, whose tag
 * is cleared after the fields are set. One variable id is accepted through setVariable, but no
 * expression reads it, so executeBindings only clears the dirty flags.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.lite.R;

import github.xuqk.kdtablayout.KDTabLayout;

public class ActivityReadHistoryBindingImpl extends ActivityReadHistoryBinding {

    /**
     * For example R.id.vp_article maps to slot 6, which is cast to ViewPager2 for articlePager.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starting at -1 makes the binding report pending work until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.top_title_view, 1);
        viewIdMap.put(R.id.fl_content, 2);
        viewIdMap.put(R.id.ll_type, 3);
        viewIdMap.put(R.id.magic_indicator, 4);
        viewIdMap.put(R.id.bottom_line, 5);
        viewIdMap.put(R.id.vp_article, 6);
    }

    public ActivityReadHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root at index 0 and the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ActivityReadHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the root of the included title bar, wrapped in its own binding, or null when
        // it is absent.
        super(bindingComponent, root, 0, (View) bindings[5], (FrameLayout) bindings[2], (LinearLayout) bindings[3], (KDTabLayout) bindings[4], (bindings[1] != null) ? UicompTitleBarWhiteBgBinding.bind((View) bindings[1]) : null, (ViewPager2) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit 0x2 used by this binding.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 2 is accepted and the method returns true. A value of another type
        // throws ClassCastException at the cast below.
        if (2 == variableId) {
            // the value is only type-checked, nothing is bound to it
            String value = (String) variable;
        }
        else {
            // Tells the caller that this layout has no variable with that id.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
