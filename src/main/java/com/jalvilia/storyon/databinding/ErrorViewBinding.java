/*
 * Binds the error_view layout, whose RelativeLayout root must contain an image iv_null, a
 * LinearLayout ll_empty_bg and a text view tv_null. This is the same set of ids the empty-view
 * bindings check. inflate creates the tree and bind validates those children before constructing.
 * The root is supplied both as rootLayout and as viewRoot.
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
 * A ViewBinding implementation for layout {@code error_view.xml}.
 */
@SuppressWarnings("unused")
public final class ErrorViewBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  public ErrorViewBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivNull,
      @NonNull LinearLayout llEmptyBg, @NonNull RelativeLayout viewRoot, @NonNull TextView tvNull) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only contributes layout parameters; a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups proceed iv_null, ll_empty_bg, tv_null. The first null one breaks out, with id
      // still naming it for the message.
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

      // No lookup is made for viewRoot; the root itself is cast, so a wrong root type gives
      // ClassCastException instead of the missing-id exception.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new ErrorViewBinding((RelativeLayout) rootView, ivNull, llEmptyBg, viewRoot, tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
