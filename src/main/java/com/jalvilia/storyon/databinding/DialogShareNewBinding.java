/*
 * Inflates R.layout.dialog_share_new and verifies that twelve id-tagged children exist under its
 * RelativeLayout root. These are a CheckBox, an ImageView, two LinearLayouts, a RecyclerView, five
 * TextViews and two plain Views. The root is also handed over as rootLayout. Both inflate
 * overloads end in bind, which walks the ids in a fixed order and throws on the first absent one.
 * Only a fully resolved tree yields a binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class DialogShareNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The constructor takes the root plus thirteen views but keeps only rootView. Any setup of the
   * RecyclerView or the text fields has to go through getRoot.
   */
  public DialogShareNewBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ivCheckbox,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llCheckbox,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvCheckbox,
      @NonNull TextView tvShareContent, @NonNull TextView tvShareExplain,
      @NonNull TextView tvShareType, @NonNull TextView tvTitle, @NonNull View v,
      @NonNull View v1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached, so root is the layout's own top view. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_share_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_checkbox;
      CheckBox ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView only has to be present; bind sets no adapter or layout manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootLayout is the same object as rootView, cast before tv_checkbox is looked up. A root of
      // another type throws ClassCastException here, after five ids have already passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tv_share_explain;
      TextView tvShareExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvShareExplain == null) {
        break missingId;
      }

      id = R.id.tv_share_type;
      TextView tvShareType = ViewBindings.findChildViewById(rootView, id);
      if (tvShareType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // v and v1 are typed as View, so any widget class with these ids passes the check; only
      // their absence fails.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new DialogShareNewBinding((RelativeLayout) rootView, ivCheckbox, ivCloseDialog,
          llCheckbox, llContent, recyclerView, rootLayout, tvCheckbox, tvShareContent,
          tvShareExplain, tvShareType, tvTitle, v, v1);
    }
    // Because checks stop at the first null, a tree missing both recycler_view and v1 reports
    // recycler_view here. Restoring that one id may expose the next failure, v1, on the following
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
