/*
 * Wraps the reader_top_bar_layout resource, whose root is a RelativeLayout, in a ViewBinding. Both
 * inflate overloads produce the tree and pass it to bind. bind finds six ImageViews, one TextView
 * and one plain View by id and stores each in a public final field. The stored views can be used
 * without further lookups. bind throws a NullPointerException naming the first child it cannot
 * find, so a returned binding always has every field filled.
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

public final class ReaderTopBarLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommentSwitch;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivRightReadTitle;

  @NonNull
  public final ImageView ivfavorites;

  @NonNull
  public final ImageView ivshare;

  @NonNull
  public final ImageView ivshareNew;

  @NonNull
  public final TextView tvDiLeft;

  /**
   * Typed as plain View, so any view with this id passes the lookup, whatever its class.
   */
  @NonNull
  public final View vBarLine;

  /**
   * This constructor does no checking, so callers bypassing bind must pass eight non-null views in
   * this order themselves.
   */
  public ReaderTopBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommentSwitch, @NonNull ImageView ivDownload,
      @NonNull ImageView ivRightReadTitle, @NonNull ImageView ivfavorites,
      @NonNull ImageView ivshare, @NonNull ImageView ivshareNew, @NonNull TextView tvDiLeft,
      @NonNull View vBarLine) {
    this.rootView = rootView;
    this.ivCommentSwitch = ivCommentSwitch;
    this.ivDownload = ivDownload;
    this.ivRightReadTitle = ivRightReadTitle;
    this.ivfavorites = ivfavorites;
    this.ivshare = ivshare;
    this.ivshareNew = ivshareNew;
    this.tvDiLeft = tvDiLeft;
    this.vBarLine = vBarLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; letting the inflater attach would
    // hand bind the parent instead.
    View root = inflater.inflate(R.layout.reader_top_bar_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderTopBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eight lookups run in a fixed order, and id always holds the one in progress so the exception
    // can name it.
    missingId: {
      id = R.id.iv_comment_switch;
      ImageView ivCommentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentSwitch == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_right_read_title;
      ImageView ivRightReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRightReadTitle == null) {
        break missingId;
      }

      id = R.id.ivfavorites;
      ImageView ivfavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivfavorites == null) {
        break missingId;
      }

      id = R.id.ivshare;
      ImageView ivshare = ViewBindings.findChildViewById(rootView, id);
      if (ivshare == null) {
        break missingId;
      }

      // The resource id is ivshare_new, while the field is ivshareNew; a failure message shows the
      // resource spelling.
      id = R.id.ivshare_new;
      ImageView ivshareNew = ViewBindings.findChildViewById(rootView, id);
      if (ivshareNew == null) {
        break missingId;
      }

      id = R.id.tvDiLeft;
      TextView tvDiLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDiLeft == null) {
        break missingId;
      }

      id = R.id.v_bar_line;
      View vBarLine = ViewBindings.findChildViewById(rootView, id);
      if (vBarLine == null) {
        break missingId;
      }

      // Reached only when all eight children exist, and throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ReaderTopBarLayoutBinding((RelativeLayout) rootView, ivCommentSwitch, ivDownload,
          ivRightReadTitle, ivfavorites, ivshare, ivshareNew, tvDiLeft, vBarLine);
    }
    // getResourceName renders the failing id; for example, if only v_bar_line is absent, the
    // message ends in id/v_bar_line after the seven earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
