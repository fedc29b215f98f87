/*
 * Binds the empty_view_purple layout in the same way as EmptyViewBinding: inflate produces the
 * tree, and bind demands an image iv_null, a LinearLayout ll_empty_bg and a text view tv_null
 * beneath a RelativeLayout root. The root also serves as viewRoot. The purple layout therefore has
 * to keep those ids and that root type for bind to succeed.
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
 * A ViewBinding implementation for layout {@code empty_view_purple.xml}.
 */
@SuppressWarnings("unused")
public final class EmptyViewPurpleBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  public EmptyViewPurpleBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivNull,
      @NonNull LinearLayout llEmptyBg, @NonNull RelativeLayout viewRoot, @NonNull TextView tvNull) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EmptyViewPurpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewPurpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it size the root; attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.empty_view_purple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewPurpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if ll_empty_bg is missing, the break leaves id equal to R.id.ll_empty_bg and
      // tv_null is never searched for.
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

      // Casting the root, rather than searching for it, means viewRoot and rootLayout end up as
      // the same object.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new EmptyViewPurpleBinding((RelativeLayout) rootView, ivNull, llEmptyBg, viewRoot,
          tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
