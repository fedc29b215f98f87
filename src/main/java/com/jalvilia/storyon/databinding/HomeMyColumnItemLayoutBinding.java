/*
 * Binds the column-item layout, whose root is itself a LinearLayout. bind reuses that root as both
 * rootView and the llTab argument and looks up only the text_name child. inflate creates the tree
 * from R.layout.home_my_column_item_layout and always routes through bind, so both ways of
 * creating the binding apply the same check.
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

public final class HomeMyColumnItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HomeMyColumnItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull TextView textName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMyColumnItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_my_column_item_layout, parent, false);
    // The view is added after inflation so that bind receives the item root, not parent. parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMyColumnItemLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup jumps to the error below with the id of the missing view.
    int id;
    missingId: {
      // llTab needs no lookup because it is the root view cast directly. A root that is not a
      // LinearLayout throws ClassCastException before any id check.
      LinearLayout llTab = (LinearLayout) rootView;

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new HomeMyColumnItemLayoutBinding(llTab, llTab, textName);
    }
    // Only one id is ever assigned, so a failure here always reports text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
