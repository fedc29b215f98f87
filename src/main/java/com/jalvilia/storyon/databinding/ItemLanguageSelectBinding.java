/*
 * Wraps the language selection item, whose LinearLayout root must hold a TextView with id
 * tv_language_name. Both inflate paths end in bind. bind returns the binding or throws a
 * NullPointerException naming the missing view's resource.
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

public final class ItemLanguageSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemLanguageSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added afterwards when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is cast before the lookup, so a wrong root type fails with ClassCastException
      // first. The same view is passed twice, as rootView and as root.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_language_name;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new ItemLanguageSelectBinding((LinearLayout) rootView, root, tvLanguageName);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A missing
    // label therefore shows the tv_language_name entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
