/*
 * Binds item_task_info_layout, a RelativeLayout row. inflate creates it and optionally attaches it
 * to a parent, and bind treats the root itself as root while looking up three TextViews by id. The
 * first TextView not found stops the labeled block and is named in a NullPointerException. When
 * all three exist, the binding wraps the root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemTaskInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemTaskInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull TextView tvTaskInfoIntro,
      @NonNull TextView tvTaskInfoRight, @NonNull TextView tvTaskInfoTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root of the wrong type fails with
      // ClassCastException rather than taking the missing-id path. That path can only report one
      // of the three TextView ids.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_task_info_intro;
      TextView tvTaskInfoIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoIntro == null) {
        break missingId;
      }

      id = R.id.tv_task_info_right;
      TextView tvTaskInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoRight == null) {
        break missingId;
      }

      id = R.id.tv_task_info_title;
      TextView tvTaskInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfoTitle == null) {
        break missingId;
      }

      return new ItemTaskInfoLayoutBinding((RelativeLayout) rootView, root, tvTaskInfoIntro,
          tvTaskInfoRight, tvTaskInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; the addView below does the attaching when
    // requested.
    View root = inflater.inflate(R.layout.item_task_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
