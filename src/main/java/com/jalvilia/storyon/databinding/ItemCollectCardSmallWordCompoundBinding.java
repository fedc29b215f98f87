/*
 * Follows the same pattern for the item_collect_card_small_word_compound layout: a RelativeLayout
 * root that must contain iv_book_cover and tv_word. The no-parent inflate passes null and false,
 * so the view comes back detached; the three-argument form can attach it, and bind validates
 * either result.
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

public final class ItemCollectCardSmallWordCompoundBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemCollectCardSmallWordCompoundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBookCover, @NonNull RelativeLayout root, @NonNull TextView tvWord) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardSmallWordCompoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardSmallWordCompoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_card_small_word_compound, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardSmallWordCompoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_book_cover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      // The root is reused as the root argument without a lookup; a top view of another type
      // throws ClassCastException here, before tv_word is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new ItemCollectCardSmallWordCompoundBinding((RelativeLayout) rootView, ivBookCover,
          root, tvWord);
    }
    // getResourceName turns the int id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
