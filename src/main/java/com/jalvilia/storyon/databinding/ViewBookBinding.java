/*
 * Binds the view_book layout, which has a RelativeLayout root and five required children. The
 * children are the balance view, the book view, and the reward image, container and text. inflate
 * creates the tree and delegates to bind. bind checks the children in a fixed order and throws on
 * the first one that is absent, so a returned binding means all were found.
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
import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.view.BalanceAdequateView;

public final class ViewBookBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewBookBinding(@NonNull RelativeLayout rootView,
      @NonNull BalanceAdequateView balanceAdequateView, @NonNull BookView bookView,
      @NonNull ImageView ivReward, @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlReward,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only shapes layout params. addView performs the attach, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it identifies the child that failed.
    // If bookView is missing, the three reward lookups after it are skipped.
    missingId: {
      id = R.id.balanceAdequateView;
      BalanceAdequateView balanceAdequateView = ViewBindings.findChildViewById(rootView, id);
      if (balanceAdequateView == null) {
        break missingId;
      }

      id = R.id.bookView;
      BookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      // rlBook is the root itself, cast rather than searched; a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout rlBook = (RelativeLayout) rootView;

      // rl_reward is resolved as a RelativeLayout through the generic return of findChildViewById.
      // A view of another type under this id fails with a cast error, not the missing-id error.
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

      return new ViewBookBinding((RelativeLayout) rootView, balanceAdequateView, bookView,
          ivReward, rlBook, rlReward, tvReward);
    }
    // Turns the last assigned id into its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
