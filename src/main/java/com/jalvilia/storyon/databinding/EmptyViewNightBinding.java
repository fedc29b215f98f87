/*
 * Binds the empty_view_night layout. The flow matches EmptyViewBinding: inflate builds the tree,
 * and bind requires an image iv_null, a LinearLayout ll_empty_bg and a text view tv_null under a
 * RelativeLayout root. Only the inflated layout resource differs, so the night layout must keep
 * the same ids and root type as the default one, or bind throws.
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
 * A ViewBinding implementation for layout {@code empty_view_night.xml}.
 */
@SuppressWarnings("unused")
public final class EmptyViewNightBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  public EmptyViewNightBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivNull,
      @NonNull LinearLayout llEmptyBg, @NonNull RelativeLayout viewRoot, @NonNull TextView tvNull) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EmptyViewNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here is used for layout parameters only; with attachToParent true it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.empty_view_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewNightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, the exception can name the
      // first child not found; children later in the order are not checked.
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

      // The root is reused as viewRoot without any lookup, so this step cannot break out; it can
      // only throw ClassCastException when the root is not a RelativeLayout.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new EmptyViewNightBinding((RelativeLayout) rootView, ivNull, llEmptyBg, viewRoot,
          tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
