/*
 * Inflates or wraps the dialog_join_read layout and checks six text views, starting with tips and
 * ending with tv_tips2. bind either builds a binding around the RelativeLayout root, or stops at
 * the first missing id and throws a NullPointerException carrying that id's resource name.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class DialogJoinReadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogJoinReadBinding(@NonNull RelativeLayout rootView, @NonNull TextView tips,
      @NonNull TextView tvDailyChall, @NonNull TextView tvDailyPoint, @NonNull TextView tvHours,
      @NonNull TextView tvOk, @NonNull TextView tvTips2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides the manual addView below. The inflater always receives false so
    // that it returns the new layout's root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_join_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinReadBinding bind(@NonNull View rootView) {
    int id;
    // For instance, if tv_hours is absent, tips, tv_daily_chall and tv_daily_point are found
    // first. id then becomes R.id.tv_hours, the break skips tv_ok and tv_tips2, and the exception
    // message ends in that id's full resource name.
    missingId: {
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_daily_chall;
      TextView tvDailyChall = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyChall == null) {
        break missingId;
      }

      id = R.id.tv_daily_point;
      TextView tvDailyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyPoint == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new DialogJoinReadBinding((RelativeLayout) rootView, tips, tvDailyChall, tvDailyPoint,
          tvHours, tvOk, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
