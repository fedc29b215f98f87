/*
 * Binds the dialog_view layout, a LinearLayout root that must hold a text view with id tvcontent.
 * inflate builds the tree and bind verifies that single child before returning the binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

/**
 * A ViewBinding implementation for layout {@code dialog_view.xml}.
 */
@SuppressWarnings("unused")
public final class DialogViewBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  public DialogViewBinding(@NonNull LinearLayout rootLayout, @NonNull TextView tvContent) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters at this point; attaching happens
    // separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup guards construction: if tvcontent is absent, the labeled block is left and
      // the exception names that resource.
      id = R.id.tvcontent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogViewBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
