/*
 * Inflates or wraps the view_item_error_correct layout, whose root is a LinearLayout holding a
 * title, a "more" area and a RecyclerView. bind checks ll_more, recycler_view_error, rl and
 * tv_title in that order. It stops at the first missing view with a NullPointerException naming
 * it, and returns a binding only when all four are found.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ViewItemErrorCorrectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewItemErrorCorrectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore, @NonNull RecyclerView recyclerViewError,
      @NonNull RelativeLayout rl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemErrorCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemErrorCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so root is the layout's own LinearLayout; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_error_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemErrorCorrectBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.recycler_view_error;
      RecyclerView recyclerViewError = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewError == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup, so a wrong root type fails
      // only once all four children have been found.
      return new ViewItemErrorCorrectBinding((LinearLayout) rootView, llMore, recyclerViewError, rl,
          tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
