/*
 * Inflates R.layout.dialog_select_photo_layout and requires three TextViews, tv_cancel, tv_get_pic
 * and tv_take_phone, under a LinearLayout root. Either inflate overload ends in bind. bind runs
 * the lookups in that order and throws a NullPointerException naming the first id it cannot find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class DialogSelectPhotoLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each TextView argument is dropped after the null checks in bind, and the binding holds only
   * the root.
   */
  public DialogSelectPhotoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvGetPic, @NonNull TextView tvTakePhone) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root as the inflated layout. A null
    // parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.dialog_select_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_get_pic;
      TextView tvGetPic = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPic == null) {
        break missingId;
      }

      id = R.id.tv_take_phone;
      TextView tvTakePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhone == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root throws ClassCastException only after
      // all three TextViews are found.
      return new DialogSelectPhotoLayoutBinding((LinearLayout) rootView, tvCancel, tvGetPic,
          tvTakePhone);
    }
    // For example, with tv_get_pic and tv_take_phone both absent, id still holds tv_get_pic when
    // control arrives here, and the message names that id alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
