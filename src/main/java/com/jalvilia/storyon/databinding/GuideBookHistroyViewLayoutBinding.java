/*
 * View binding for guide_book_histroy_view_layout that checks seven required children before
 * wrapping the RelativeLayout root. bind looks up each child ID in a fixed order inside the
 * missingId block. The first lookup that returns null breaks out, and the ID then held in id
 * becomes a resource name for the NullPointerException message. Only the root is stored, and
 * getRoot returns it. inflate always inflates unattached and adds the view to the parent itself
 * when asked.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.widget.RoundImageView;

public final class GuideBookHistroyViewLayoutBinding implements ViewBinding {

	@NonNull
	public final RelativeLayout rootLayout;

	public GuideBookHistroyViewLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull RoundImageView roundImageView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout1, @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2) {
		this.rootLayout = relativeLayout;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootLayout;
	}

	@NonNull
	public static GuideBookHistroyViewLayoutBinding bind(@NonNull View view) {
		int id;
// Example: if tv_go_task is absent, the five earlier lookups succeed and id is left at
// R.id.tv_go_task. The exception names that ID, and tv_task_title is never checked.
missingId: {
			id = R.id.iv_bookphoto;
			RoundImageView ivBookphoto = ViewBindings.findChildViewById(view, id);
			if (ivBookphoto == null) {
				break missingId;
			}

			id = R.id.iv_close_guide;
			ImageView ivCloseGuide = ViewBindings.findChildViewById(view, id);
			if (ivCloseGuide == null) {
				break missingId;
			}

			id = R.id.ll_go_task;
			LinearLayout llGoTask = ViewBindings.findChildViewById(view, id);
			if (llGoTask == null) {
				break missingId;
			}

			id = R.id.ll_guide_task;
			// This ID is looked up as a RelativeLayout; a view of another type there throws
			// ClassCastException on assignment.
			RelativeLayout llGuideTask = ViewBindings.findChildViewById(view, id);
			if (llGuideTask == null) {
				break missingId;
			}

			id = R.id.tv_book_chapter_no;
			TextView tvBookChapterNo = ViewBindings.findChildViewById(view, id);
			if (tvBookChapterNo == null) {
				break missingId;
			}

			id = R.id.tv_go_task;
			TextView tvGoTask = ViewBindings.findChildViewById(view, id);
			if (tvGoTask == null) {
				break missingId;
			}

			id = R.id.tv_task_title;
			TextView tvTaskTitle = ViewBindings.findChildViewById(view, id);
			if (tvTaskTitle == null) {
				break missingId;
			}

			return new GuideBookHistroyViewLayoutBinding((RelativeLayout) view, ivBookphoto, ivCloseGuide, llGoTask,
					llGuideTask, tvBookChapterNo, tvGoTask, tvTaskTitle);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static GuideBookHistroyViewLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}

	@NonNull
	public static GuideBookHistroyViewLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		// Passing false keeps the inflater from attaching, so layout params come from viewGroup,
		// while the add below happens only when z is true.
		View view = layoutInflater.inflate(R.layout.guide_book_histroy_view_layout, viewGroup, false);
		if (z) {
			viewGroup.addView(view);
		}
		return bind(view);
	}
}
