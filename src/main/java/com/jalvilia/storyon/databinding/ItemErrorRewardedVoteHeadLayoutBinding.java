/*
 * Binds the item_error_rewarded_vote_head_layout item, a RelativeLayout root that must contain the
 * iv_original and iv_vote_select_head ImageViews, the rl_vote_bg_head RelativeLayout and the
 * tv_original_content_head TextView. Both inflate paths end in bind, which validates the four
 * children before building the binding; getRoot then returns the root RelativeLayout.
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

public final class ItemErrorRewardedVoteHeadLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemErrorRewardedVoteHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOriginal, @NonNull ImageView ivVoteSelectHead,
      @NonNull RelativeLayout root, @NonNull RelativeLayout rlVoteBgHead,
      @NonNull TextView tvOriginalContentHead) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorRewardedVoteHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorRewardedVoteHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach so that it returns this layout's root instead of the parent,
    // leaving the optional addView below to do the attaching.
    View root = inflater.inflate(R.layout.item_error_rewarded_vote_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorRewardedVoteHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each child gets the same three steps (set id, look it up, break if null), so id holds the
    // last id attempted whenever the block is left by a break.
    missingId: {
      id = R.id.iv_original;
      ImageView ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.iv_vote_select_head;
      ImageView ivVoteSelectHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteSelectHead == null) {
        break missingId;
      }

      // The root's type is checked here by cast, after both image lookups have passed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rl_vote_bg_head;
      RelativeLayout rlVoteBgHead = ViewBindings.findChildViewById(rootView, id);
      if (rlVoteBgHead == null) {
        break missingId;
      }

      id = R.id.tv_original_content_head;
      TextView tvOriginalContentHead = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalContentHead == null) {
        break missingId;
      }

      return new ItemErrorRewardedVoteHeadLayoutBinding((RelativeLayout) rootView, ivOriginal,
          ivVoteSelectHead, root, rlVoteBgHead, tvOriginalContentHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
