/*
 * Binds the error_view_night layout. bind checks the same three children as ErrorViewBinding, an
 * image iv_null, a LinearLayout ll_empty_bg and a text view tv_null, under a RelativeLayout root.
 * Two things differ: the constructor takes viewRoot second rather than fourth, and bind casts the
 * root before any lookup. Callers building this class directly must follow that argument order.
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
 * A ViewBinding implementation for layout {@code error_view_night.xml}.
 */
@SuppressWarnings("unused")
public final class ErrorViewNightBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  public ErrorViewNightBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout viewRoot, @NonNull ImageView ivNull, @NonNull LinearLayout llEmptyBg,
      @NonNull TextView tvNull) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ErrorViewNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only provides layout parameters; attaching happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.error_view_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewNightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child is looked up, so a non-RelativeLayout root throws
      // ClassCastException at once, even if children are also missing.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      // From here each id is set before its lookup so that a break reports the first child that
      // was not found.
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

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new ErrorViewNightBinding((RelativeLayout) rootView, viewRoot, ivNull, llEmptyBg,
          tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
