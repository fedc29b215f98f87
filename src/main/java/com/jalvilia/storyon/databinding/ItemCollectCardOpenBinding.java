/*
 * Gives typed access to the views of the item_collect_card_open layout. inflate builds the view
 * tree and then calls bind, which checks that each required child is present before it wraps the
 * root in a binding. The root must be a RelativeLayout, because bind casts it to one. Only the
 * root is kept as a field, and getRoot returns it to callers that put the item into a list or a
 * parent.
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

public final class ItemCollectCardOpenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemCollectCardOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCardBookImg, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rlMyCardBookImg, @NonNull RelativeLayout rlPresent,
      @NonNull TextView tvCardNum, @NonNull TextView tvGiftName,
      @NonNull TextView tvOpenCardName, @NonNull TextView tvPresent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater has no parent to take layout params from and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching, when asked for, is done by the addView
    // below. So attachToParent true needs a non-null parent. A non-null parent still lets the
    // inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.item_collect_card_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardOpenBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Every lookup must succeed to reach the return. The first null breaks out of this labelled
    // block to the exception below, and views after it are not checked.
    missingId: {
      id = R.id.iv_card_book_img;
      ImageView ivCardBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBookImg == null) {
        break missingId;
      }

      id = R.id.rl_my_card_book_img;
      RelativeLayout rlMyCardBookImg = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCardBookImg == null) {
        break missingId;
      }

      id = R.id.rl_present;
      RelativeLayout rlPresent = ViewBindings.findChildViewById(rootView, id);
      if (rlPresent == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_open_card_name;
      TextView tvOpenCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCardName == null) {
        break missingId;
      }

      id = R.id.tv_present;
      TextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      // The root layout is passed both as the root view and as its own child entry.
      return new ItemCollectCardOpenBinding((RelativeLayout) rootView, ivCardBookImg,
          (RelativeLayout) rootView, rlMyCardBookImg, rlPresent, tvCardNum, tvGiftName,
          tvOpenCardName, tvPresent);
    }
    // Example: if tv_gift_name is absent, id still holds R.id.tv_gift_name, and the message ends
    // with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
