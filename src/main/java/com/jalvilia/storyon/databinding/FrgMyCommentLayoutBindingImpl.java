/*
 * Concrete binding for frg_my_comment_layout, whose only runtime state is the dirty-flag word.
 * Construction maps three views and passes the refresh layout and RecyclerView to the base. It
 * then clears the RelativeLayout root's tag, attaches this binding and calls invalidateAll. Later
 * calls only set, test or clear mDirtyFlags, because no variable is ever bound.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;

public class FrgMyCommentLayoutBindingImpl extends FrgMyCommentLayoutBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Maps prl_root to slot 1 and rv_common to slot 2; the private constructor reads those
		// slots by the same indexes.
		sViewsWithIds.put(R.id.prl_root, 1);
		sViewsWithIds.put(R.id.rv_common, 2);
	}

	public FrgMyCommentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	private FrgMyCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (PageRefreshLayout) bindings[1]
			, (RecyclerView) bindings[2]
			);
		((RelativeLayout) bindings[0]).setTag(null);
		setRootTag(root);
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
		// Variable ID 2 is accepted and reported as set; every other ID returns false.
		if (2 == variableId) {
			// the value is only type-checked, nothing is bound to it
			String name = (String) variable;
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, since the local field count is 0, so changes are
		// never reported.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
