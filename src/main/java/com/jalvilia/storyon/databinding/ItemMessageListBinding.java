/*
 * Wraps one inflated message list row. inflate builds the row from its layout resource and hands
 * it to bind, which checks that every required child view is present before constructing the
 * binding around the root LinearLayout. getRoot then returns that root to the caller. A row that
 * lacks any required id fails fast in bind with an exception naming that id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull ImageView ivCheckNow,
      @NonNull ImageView ivMessagePhoto, @NonNull ImageView ivNewest,
      @NonNull LinearLayout llCardView, @NonNull LinearLayout llMessageItem,
      @NonNull TextView tvCheckNow, @NonNull TextView tvContent, @NonNull TextView tvMessageTime,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed with attach set to false so the inflater only uses it to
    // build matching layout params. Attaching is done separately below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labelled block leaves
    // id naming the first view that was not found. The checks run in order: with item_container
    // present but iv_check_now absent, the error names iv_check_now and no later id is looked up.
    missingId: {
      id = R.id.item_container;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_check_now;
      ImageView ivCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNow == null) {
        break missingId;
      }

      id = R.id.iv_message_photo;
      ImageView ivMessagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagePhoto == null) {
        break missingId;
      }

      id = R.id.iv_newest;
      ImageView ivNewest = ViewBindings.findChildViewById(rootView, id);
      if (ivNewest == null) {
        break missingId;
      }

      id = R.id.ll_cardView;
      LinearLayout llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      // The message item is the root itself, so it needs no lookup; the cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout llMessageItem = (LinearLayout) rootView;

      id = R.id.tv_check_now;
      TextView tvCheckNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMessageListBinding((LinearLayout) rootView, itemContainer, ivCheckNow,
          ivMessagePhoto, ivNewest, llCardView, llMessageItem, tvCheckNow, tvContent,
          tvMessageTime, tvTime, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id left in id, so the message
    // points at the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
