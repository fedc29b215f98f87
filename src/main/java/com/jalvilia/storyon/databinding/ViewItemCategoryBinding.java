/*
 * Inflates or wraps the view_item_category layout, a RelativeLayout root holding an icon and a
 * category label. inflate hands the inflated root to bind. bind requires iv_icon and then
 * tv_category, and throws naming the first absent id if either is missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ViewItemCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewItemCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout root, @NonNull TextView tvCategory) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the layout root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemCategoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the failure path can name it.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is passed as its own argument; a root of any other type fails this cast.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ViewItemCategoryBinding((RelativeLayout) rootView, ivIcon, root, tvCategory);
    }
    // For example, a layout with iv_icon but no tv_category ends here with id R.id.tv_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
