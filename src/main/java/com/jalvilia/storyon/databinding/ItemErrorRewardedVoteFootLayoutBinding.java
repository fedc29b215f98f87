/*
 * Binds the item_error_rewarded_vote_foot_layout item, a RelativeLayout root whose required
 * children are iv_vote_select, the rl_vote_bg RelativeLayout, tv_paragraph_content_foot and
 * tv_vote_num_foot. The inflate overloads produce the view and hand it to bind, which checks those
 * four in that order and throws at the first one missing.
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

public final class ItemErrorRewardedVoteFootLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemErrorRewardedVoteFootLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVoteSelect, @NonNull RelativeLayout root,
      @NonNull RelativeLayout rlVoteBg, @NonNull TextView tvParagraphContentFoot,
      @NonNull TextView tvVoteNumFoot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorRewardedVoteFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorRewardedVoteFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_error_rewarded_vote_foot_layout, parent, false);
    // Attaching requires a non-null parent; asking to attach with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorRewardedVoteFootLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_vote_select has the same id name as in the content layout's binding; findChildViewById
      // searches only under this rootView, so the two rows do not clash.
      id = R.id.iv_vote_select;
      ImageView ivVoteSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteSelect == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rl_vote_bg;
      RelativeLayout rlVoteBg = ViewBindings.findChildViewById(rootView, id);
      if (rlVoteBg == null) {
        break missingId;
      }

      id = R.id.tv_paragraph_content_foot;
      TextView tvParagraphContentFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraphContentFoot == null) {
        break missingId;
      }

      // Suppose rl_vote_bg is present but tv_vote_num_foot is not: three lookups pass, id ends at
      // R.id.tv_vote_num_foot, and the NullPointerException message carries that resource name.
      id = R.id.tv_vote_num_foot;
      TextView tvVoteNumFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteNumFoot == null) {
        break missingId;
      }

      return new ItemErrorRewardedVoteFootLayoutBinding((RelativeLayout) rootView, ivVoteSelect,
          root, rlVoteBg, tvParagraphContentFoot, tvVoteNumFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
