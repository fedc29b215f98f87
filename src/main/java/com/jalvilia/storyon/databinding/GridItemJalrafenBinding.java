/*
 * View binding for grid_item_jalrafen that checks the expected children and wraps the
 * ExposureLayout root. bind walks the child IDs in a fixed order inside a labelled block and
 * breaks out at the first missing view. The shared id variable then names that view in the thrown
 * NullPointerException. inflate creates the view unattached, adds it to the parent when asked,
 * then calls bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

/**
 * View binding for grid_item_jalrafen. Only the root ExposureLayout is kept, although bind still
 * requires every child view to exist.
 */
public final class GridItemJalrafenBinding implements ViewBinding {

	@NonNull
	public final ExposureLayout rootLayout;

	/**
	 * Receives every located child in bind's order, with the root passed twice, as both the first
	 * and the third argument.
	 */
	public GridItemJalrafenBinding(@NonNull ExposureLayout exposureLayout, @NonNull RoundImageView roundImageView, @NonNull ExposureLayout exposureLayout1, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
		this.rootLayout = exposureLayout;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootLayout;
	}

	@NonNull
	public static GridItemJalrafenBinding bind(@NonNull View view) {
		int id;
missingId: {
			id = R.id.bookpic_iv;
			RoundImageView roundImageView = ViewBindings.findChildViewById(view, id);
			if (roundImageView == null) {
				break missingId;
			}

			// The root must itself be an ExposureLayout; any other root type throws
			// ClassCastException here.
			ExposureLayout exposureLayout = (ExposureLayout) view;

			id = R.id.iv_download;
			ImageView ivDownload = ViewBindings.findChildViewById(view, id);
			if (ivDownload == null) {
				break missingId;
			}

			id = R.id.ll_root;
			LinearLayout llRoot = ViewBindings.findChildViewById(view, id);
			if (llRoot == null) {
				break missingId;
			}

			id = R.id.tv_bookname;
			TextView tvBookname = ViewBindings.findChildViewById(view, id);
			if (tvBookname == null) {
				break missingId;
			}

			return new GridItemJalrafenBinding((ExposureLayout) view, roundImageView, exposureLayout, ivDownload,
					llRoot, tvBookname);
		}
		// id holds the last ID tried, so the message names exactly the first child that was not
		// found.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static GridItemJalrafenBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static GridItemJalrafenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		View view = layoutInflater.inflate(R.layout.grid_item_jalrafen, viewGroup, false);
		// With z true the viewGroup must be non-null, since addView is called on it directly.
		if (z) {
			viewGroup.addView(view);
		}
		return bind(view);
	}
}
