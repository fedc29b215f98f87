/*
 * Concrete binding for fragment_view_history with no binding expressions: it maps three views,
 * passes slots 1 and 2 to the base and keeps only a dirty-flag word. invalidateAll sets a bit and
 * schedules a rebind, executeBindings clears the flags, and hasPendingBindings reports whether any
 * bit remains.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;

public class FragmentViewHistoryBindingImpl extends FragmentViewHistoryBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.prl_root, 1);
		sViewsWithIds.put(R.id.rv_common, 2);
	}

	public FragmentViewHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a three-slot array: slot 0 with the root, and slots 1 and 2 with the
		// views whose IDs sViewsWithIds lists.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	private FragmentViewHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (PageRefreshLayout) bindings[1]
			, (RecyclerView) bindings[2]
			);
		((LinearLayout) bindings[0]).setTag(null);
		// setRootTag links this binding to the root after the root's old tag was cleared through
		// slot 0.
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
		// Returns true only for variable ID 2; a value there that is not a String throws
		// ClassCastException.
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
