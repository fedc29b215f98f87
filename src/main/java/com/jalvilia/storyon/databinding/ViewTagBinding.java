/*
 * Binds the view_tag layout: a RelativeLayout root holding a TagFlowLayout with id tag_flowLayout.
 * The inflate overloads create the root and pass it to bind. bind locates that child or throws a
 * NullPointerException naming the missing id. The binding then holds the root for getRoot.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ViewTagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewTagBinding(@NonNull RelativeLayout rootView, @NonNull TagFlowLayout tagFlowLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation itself never attaches; a given parent only supplies LayoutParams, and addView
    // attaches afterwards when requested.
    View root = inflater.inflate(R.layout.view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.tag_flowLayout;
      // The search covers descendants of rootView only.
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup and throws ClassCastException for another
      // root type.
      return new ViewTagBinding((RelativeLayout) rootView, tagFlowLayout);
    }
    // Only the break above leads here, so id is R.id.tag_flowLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
