/*
 * Concrete binding for frg_web_page_layout that maps six views, wraps the included title bar in
 * its own binding and otherwise only tracks a dirty-flag word. Construction runs in this order:
 * mapBindings, base constructor, root tag reset, setRootTag, then invalidateAll.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.lite.R;

public class FrgWebPageLayoutBindingImpl extends FrgWebPageLayoutBinding {

	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Five IDs fill slots 1 to 5 of the six-slot array, leaving slot 0 for the LinearLayout
		// root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top_title_view, 1);
		sViewsWithIds.put(R.id.progress_bar, 2);
		sViewsWithIds.put(R.id.fl_content, 3);
		sViewsWithIds.put(R.id.prl_root, 4);
		sViewsWithIds.put(R.id.view_login_fragment_phone, 5);
	}

	public FrgWebPageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}
	private FrgWebPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 1 is turned into a title-bar binding only when that view was found; when it is
		// absent the field receives null.
		super(bindingComponent, root, 0
			, (FrameLayout) bindings[3]
			, (PageRefreshLayout) bindings[4]
			, (ProgressBar) bindings[2]
			, bindings[1] != null ? UicompTitleBarWhiteBgHomeWorkBinding.bind((View) bindings[1]) : null
			, (WebView) bindings[5]
			);
		((LinearLayout) bindings[0]).setTag(null);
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
			// True from construction until executeBindings runs, since invalidateAll leaves bit
			// 0x2 set.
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
			// With nothing to bind, executing only marks the binding clean.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
