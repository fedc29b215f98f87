/*
 * Concrete binding for fragment_type_novel that maps views into an array and tracks a dirty-flag
 * word, though it has no expressions to evaluate. The public constructor collects three views with
 * mapBindings. The private one hands them to the base, tags the root and invalidates. After that,
 * invalidateAll, hasPendingBindings and executeBindings only set, test or clear mDirtyFlags.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;

public class FragmentTypeNovelBindingImpl extends FragmentTypeNovelBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Slots 1 and 2 of the bindings array come from these view IDs; slot 0 holds the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.prl_root, 1);
		sViewsWithIds.put(R.id.rv_book, 2);
	}

	public FragmentTypeNovelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}
	private FragmentTypeNovelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (FrameLayout) bindings[0]
			, (PageRefreshLayout) bindings[1]
			, (RecyclerView) bindings[2]
			);
		// Clears the root's tag before setRootTag stores this binding on it.
		this.rootFrameLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Replaces the initial all-ones value with a single bit, so hasPendingBindings
				// stays true until executeBindings resets it to zero.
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
