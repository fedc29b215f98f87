/*
 * Binds the author-list row layout to typed fields. inflate builds the view and passes it to bind,
 * which looks up the one required TextView and fails at once if it is absent. The root must be a
 * LinearLayout for the cast in bind to succeed.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

/**
 * View binding for item_author_list_layout, one book row on the author page.
 */
public final class ItemAuthorListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFollowNum;

  public ItemAuthorListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFollowNum) {
    this.rootView = rootView;
    this.tvFollowNum = tvFollowNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root, and attaching is
    // done by hand below; a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_author_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorListLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.tv_follow_num;
    TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
    // findChildViewById gives null when no child has the ID, and the message then carries the full
    // resource name of tv_follow_num.
    if (tvFollowNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemAuthorListLayoutBinding((LinearLayout) rootView, tvFollowNum);
  }
}
