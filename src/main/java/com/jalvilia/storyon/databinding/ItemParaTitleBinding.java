/*
 * Binds a view tree from the item_para_title layout, whose root is cast to RelativeLayout, and
 * exposes its single required TextView. inflate builds the tree and passes it to bind, which
 * throws an exception if the title view is absent. Otherwise bind returns a binding that holds
 * both the root and the title.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemParaTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the title view that bind found below the root, and it is never null once construction
   * succeeds.
   */
  @NonNull
  public final TextView tvTitle;

  public ItemParaTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params and
    // still returns the item root for bind.
    View root = inflater.inflate(R.layout.item_para_title, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParaTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so a tv_title on the root itself, or a
      // root that is not a ViewGroup, is reported as missing.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after tv_title is found, so a missing title is reported before a
      // wrong root type.
      return new ItemParaTitleBinding((RelativeLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
