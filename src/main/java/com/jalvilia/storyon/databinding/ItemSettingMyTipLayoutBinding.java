/*
 * Binds item_setting_my_tip_layout, a LinearLayout row holding an ImageView, a MarqueeTextView and
 * a TextView. inflate creates the view, optionally attaches it, and hands it to bind. bind
 * resolves the three children by id in order and throws NullPointerException naming the first one
 * it cannot find.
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
import com.jalvilia.widget.MarqueeTextView;

public final class ItemSettingMyTipLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemSettingMyTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftTip, @NonNull MarqueeTextView tvItemTip, @NonNull TextView tvOpen) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingMyTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left_tip;
      ImageView ivLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTip == null) {
        break missingId;
      }

      id = R.id.tv_item_tip;
      // findChildViewById is generic, so its result is cast to MarqueeTextView at this assignment.
      // A view with this id but of another type fails with ClassCastException rather than the
      // missing-id error.
      MarqueeTextView tvItemTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new ItemSettingMyTipLayoutBinding((LinearLayout) rootView, ivLeftTip, tvItemTip,
          tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSettingMyTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container, and
    // attachToParent must stay false because there is nothing to add it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingMyTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_my_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
