/*
 * Inflates R.layout.dialog_reward_point_layout and confirms that its RelativeLayout root contains
 * an ImageView with id iv_reward_point and a TextView with id tv_reward_point. Both inflate
 * overloads delegate to bind. bind either builds the binding or throws, naming the first missing
 * id.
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

public final class DialogRewardPointLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogRewardPointLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRewardPoint, @NonNull TextView tvRewardPoint) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is done by addView after inflation, so bind inspects the returned root, not the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reward_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardPointLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_reward_point;
      ImageView ivRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardPoint == null) {
        break missingId;
      }

      id = R.id.tv_reward_point;
      TextView tvRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoint == null) {
        break missingId;
      }

      // Both children are verified but only the root is kept. The RelativeLayout cast throws
      // ClassCastException if the layout root has another type.
      return new DialogRewardPointLayoutBinding((RelativeLayout) rootView, ivRewardPoint,
          tvRewardPoint);
    }
    // Given the lookup order, with both children absent the message names iv_reward_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
