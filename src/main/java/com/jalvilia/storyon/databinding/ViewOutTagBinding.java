/*
 * Binds the view_out_tag layout: a RelativeLayout root with one RecyclerView, recycler_view_out,
 * below it. inflate creates the view and defers to bind. bind throws a NullPointerException naming
 * recycler_view_out if it is absent, and otherwise builds the binding around the root.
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

public final class ViewOutTagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewOutTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewOut) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only shapes LayoutParams; attaching happens
    // through addView.
    View root = inflater.inflate(R.layout.view_out_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutTagBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view_out;
      // The search covers the views under rootView, not rootView itself.
      RecyclerView recyclerViewOut = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOut == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after the lookup succeeds, and throws
      // ClassCastException for another root type.
      return new ViewOutTagBinding((RelativeLayout) rootView, recyclerViewOut);
    }
    // Only reached by the break above, so id is R.id.recycler_view_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
