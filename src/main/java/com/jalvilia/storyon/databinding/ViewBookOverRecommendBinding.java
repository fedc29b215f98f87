/*
 * Binds the view_book_over_recommend layout: a LinearLayout root with a RecyclerView, a
 * RelativeLayout and a TextView below it. inflate and bind follow the same path, with bind
 * throwing on the first required child it cannot find.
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

public final class ViewBookOverRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewBookOverRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBorder, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlChange, @NonNull TextView tvChangeText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookOverRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookOverRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching happens through addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_book_over_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookOverRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llBorder comes from casting the root, before any id is assigned. This needs no null check,
      // but a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llBorder = (LinearLayout) rootView;

      // From here each id is stored before its search. A break after, say, a failed rl_change
      // lookup therefore reports rl_change and skips tv_change_text.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.tv_change_text;
      TextView tvChangeText = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeText == null) {
        break missingId;
      }

      return new ViewBookOverRecommendBinding((LinearLayout) rootView, llBorder, recyclerView,
          rlChange, tvChangeText);
    }
    // id is definitely assigned on this path because every break follows an assignment inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
