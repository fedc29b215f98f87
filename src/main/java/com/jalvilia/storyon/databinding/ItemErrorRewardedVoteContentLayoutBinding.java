/*
 * Binds the item_error_rewarded_vote_content_layout item: a RelativeLayout root holding
 * iv_vote_select, tv_paragraph_content and tv_vote_num. inflate builds the tree and bind confirms
 * the three children, returning a binding whose getRoot gives back the RelativeLayout.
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

public final class ItemErrorRewardedVoteContentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemErrorRewardedVoteContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVoteSelect, @NonNull RelativeLayout root,
      @NonNull TextView tvParagraphContent, @NonNull TextView tvVoteNum) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorRewardedVoteContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorRewardedVoteContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflated root pick up layout params sized for
    // that parent while the returned view remains the root that bind expects.
    View root = inflater.inflate(R.layout.item_error_rewarded_vote_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorRewardedVoteContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On success control returns from inside the block; only a break reaches the throw, so the
    // code after the block runs solely for a missing child.
    missingId: {
      id = R.id.iv_vote_select;
      ImageView ivVoteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteSelect == null) {
        break missingId;
      }

      // No lookup is needed for the root, but its cast fails with ClassCastException if the
      // layout's top view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_paragraph_content;
      TextView tvParagraphContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraphContent == null) {
        break missingId;
      }

      id = R.id.tv_vote_num;
      TextView tvVoteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteNum == null) {
        break missingId;
      }

      return new ItemErrorRewardedVoteContentLayoutBinding((RelativeLayout) rootView, ivVoteSelect,
          root, tvParagraphContent, tvVoteNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
