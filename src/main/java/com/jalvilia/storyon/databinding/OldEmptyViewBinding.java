/*
 * Wraps the old_empty_view resource, whose root is a RelativeLayout, in a ViewBinding. The layout
 * holds an image, several LinearLayout containers, a ProgressBar and three TextViews. inflate
 * inflates the layout and then passes its root to bind. bind casts the root first, then looks up
 * nine children in a fixed order and throws a NullPointerException naming the first one missing.
 * Unlike the lookups, the emptyRoot argument is not searched for; it is the root view itself, so
 * the same object fills both the rootView and emptyRoot constructor arguments.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class OldEmptyViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public OldEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyRoot, @NonNull ImageView ivNull,
      @NonNull LinearLayout llEmptyBg, @NonNull LinearLayout llNullDataInfo,
      @NonNull LinearLayout llPlaceholder, @NonNull LinearLayout llTopicNull,
      @NonNull ProgressBar pbLoading, @NonNull TextView tv, @NonNull TextView tvNull,
      @NonNull TextView tvNullInfo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OldEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the RelativeLayout root that bind casts, rather
    // than parent.
    View root = inflater.inflate(R.layout.old_empty_view, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldEmptyViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when every child is present.
    RelativeLayout emptyRoot = (RelativeLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine lookups run in order from iv_null to tv_null_info, and id tracks the current one for
    // the error message.
    missingId: {
      id = R.id.iv_null;
      ImageView ivNull = ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.ll_empty_bg;
      LinearLayout llEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyBg == null) {
        break missingId;
      }

      id = R.id.ll_null_data_info;
      LinearLayout llNullDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNullDataInfo == null) {
        break missingId;
      }

      id = R.id.ll_placeholder;
      LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholder == null) {
        break missingId;
      }

      id = R.id.ll_topic_null;
      LinearLayout llTopicNull = ViewBindings.findChildViewById(rootView, id);
      if (llTopicNull == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The resource id textView1 feeds the parameter named tv; the message would show textView1
      // if it were missing.
      id = R.id.textView1;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_null_info;
      TextView tvNullInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNullInfo == null) {
        break missingId;
      }

      // emptyRoot is passed twice because the root view serves as both the binding root and the
      // emptyRoot view.
      return new OldEmptyViewBinding(emptyRoot, emptyRoot, ivNull, llEmptyBg,
          llNullDataInfo, llPlaceholder, llTopicNull, pbLoading, tv, tvNull, tvNullInfo);
    }
    // For example, if every view up to pb_loading is found but textView1 is not, the message ends
    // in id/textView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
