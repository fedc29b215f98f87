/*
 * Binds the view_vertical_book layout: a RelativeLayout root holding a balance view, a
 * VerticalBookView and a reward row made of an image and a text. bind checks each required child
 * in turn and fails on the first one that is absent. The inflate overloads only create the view
 * tree and then call bind, and getRoot returns the root for callers to attach or show.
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
import com.jalvilia.page.read.view.BalanceAdequateView;
import com.jalvilia.page.read.view.VerticalBookView;

public final class ViewVerticalBookBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @SuppressWarnings("unused")
  public ViewVerticalBookBinding(@NonNull RelativeLayout rootView,
      @NonNull BalanceAdequateView balanceAdequateView, @NonNull VerticalBookView bookView,
      @NonNull ImageView ivReward, @NonNull RelativeLayout root, @NonNull RelativeLayout rlReward,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerticalBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerticalBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed here for layout params only; attaching is done by addView below, so the
    // root reaches bind the same way in both cases.
    View root = inflater.inflate(R.layout.view_vertical_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerticalBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (balanceAdequateView, bookView, iv_reward, rl_reward,
    // tv_reward), and id is reassigned before each one, so a break leaves id on the first missing
    // view.
    missingId: {
      id = R.id.balanceAdequateView;
      // findChildViewById searches the views below rootView, not rootView itself.
      BalanceAdequateView balanceAdequateView = ViewBindings.findChildViewById(rootView, id);
      if (balanceAdequateView == null) {
        break missingId;
      }

      id = R.id.bookView;
      VerticalBookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      // The root entry is the top RelativeLayout itself, so it needs no lookup and cannot be
      // missing; a root of another type throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rl_reward;
      RelativeLayout rlReward = ViewBindings.findChildViewById(rootView, id);
      if (rlReward == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new ViewVerticalBookBinding((RelativeLayout) rootView, balanceAdequateView, bookView,
          ivReward, root, rlReward, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
