/*
 * Binds the view_home_category layout, a RelativeLayout root holding one RecyclerView with id
 * recycler_view_category. inflate builds the tree and passes it to bind. bind throws naming that
 * id if the RecyclerView is not found.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ViewHomeCategoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewHomeCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewCategory) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. When attachToParent is true, addView attaches
    // the view and throws if parent is null.
    View root = inflater.inflate(R.layout.view_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before the lookup so the error path below can resolve it to a name on
      // failure.
      id = R.id.recycler_view_category;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      // The root is cast at construction; a root of another type throws ClassCastException even
      // though the RecyclerView was found.
      return new ViewHomeCategoryBinding((RelativeLayout) rootView, recyclerViewCategory);
    }
    // Reached only by the break above, with id equal to R.id.recycler_view_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
