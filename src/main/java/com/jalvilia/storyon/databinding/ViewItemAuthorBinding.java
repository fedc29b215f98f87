/*
 * Inflates or wraps the view_item_author layout and checks that its required child views are
 * present. Both inflate overloads end in the three-argument one, which inflates the layout, adds
 * it to a parent if asked, and hands the result to bind. bind looks up iv, iv_avatar, rl,
 * rl_follow, tv_follow, tv_name and tv_summary in that order. It stops at the first id it cannot
 * find and throws with that id's name. It builds a binding around the RelativeLayout root only
 * when every lookup succeeds.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.widget.RoundImageView;

public final class ViewItemAuthorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewItemAuthorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RoundImageView ivAvatar, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlFollow, @NonNull RelativeLayout root, @NonNull TextView tvFollow,
      @NonNull TextView tvName, @NonNull TextView tvSummary) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching, so no container supplies layout params to
    // the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, while true would return the
    // parent, which bind could not use. A true attachToParent therefore needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.view_item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAuthorBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      // The root view must itself be a RelativeLayout, or this cast throws ClassCastException
      // before the text views are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      return new ViewItemAuthorBinding((RelativeLayout) rootView, iv, ivAvatar, rl, rlFollow, root,
          tvFollow, tvName, tvSummary);
    }
    // For example, a layout lacking tv_name arrives here with id equal to R.id.tv_name, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
