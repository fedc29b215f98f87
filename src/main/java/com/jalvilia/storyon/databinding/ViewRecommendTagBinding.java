/*
 * Binds the view_recommend_tag layout: a RelativeLayout root containing one RecommendView with id
 * recommendView. Either inflate overload produces the root and passes it to bind. bind finds that
 * child or throws a NullPointerException naming the missing id. The binding then holds the root
 * for getRoot.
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
import com.jalvilia.widget.RecommendView;

public final class ViewRecommendTagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewRecommendTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RecommendView recommendView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a given parent only supplies LayoutParams, and addView attaches
    // afterwards if requested.
    View root = inflater.inflate(R.layout.view_recommend_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendTagBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.recommendView;
      // Only views under rootView are searched.
      RecommendView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup and throws ClassCastException for another
      // root type.
      return new ViewRecommendTagBinding((RelativeLayout) rootView, recommendView);
    }
    // Only the break above reaches here, so id is R.id.recommendView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
