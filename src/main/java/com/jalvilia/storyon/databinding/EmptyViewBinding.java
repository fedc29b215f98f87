/*
 * Binds the empty_view layout, a RelativeLayout root that must contain an image iv_null, a
 * LinearLayout ll_empty_bg and a text view tv_null. inflate creates the tree and hands it to bind.
 * bind checks those three children and passes the root twice to the constructor, as rootLayout and
 * as viewRoot. A missing child produces a NullPointerException naming its resource.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

/**
 * A ViewBinding implementation for layout {@code empty_view.xml}.
 */
@SuppressWarnings("unused")
public final class EmptyViewBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  public EmptyViewBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivNull,
      @NonNull LinearLayout llEmptyBg, @NonNull RelativeLayout viewRoot, @NonNull TextView tvNull) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; the view is attached
    // just below when requested.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups is iv_null, ll_empty_bg, tv_null, and id always holds the one being
      // tried, so a break reports the first absent view.
      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.ll_empty_bg;
      LinearLayout llEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBg == null) {
        break missingId;
      }

      // viewRoot is the root itself, cast rather than looked up, so it can never be the reported
      // missing view. The cast runs after two lookups, so a non-RelativeLayout root throws
      // ClassCastException only if iv_null and ll_empty_bg are both found.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new EmptyViewBinding((RelativeLayout) rootView, ivNull, llEmptyBg, viewRoot, tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
