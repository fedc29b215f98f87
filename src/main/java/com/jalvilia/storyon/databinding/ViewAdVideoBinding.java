/*
 * Inflates or binds the view_ad_video layout and requires five children under a RelativeLayout
 * root: two cover ImageViews, a RelativeLayout rl_container, and the TextViews tv_info and
 * tv_watch_ad_video. Both inflate overloads end in bind, so any instance built through them comes
 * from a tree that passed every lookup. A missing child raises a NullPointerException carrying its
 * resource name, and getRoot returns the root.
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

public final class ViewAdVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewAdVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivCover2, @NonNull RelativeLayout root,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvInfo,
      @NonNull TextView tvWatchAdVideo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent leaves the root's layout_ attributes unused until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, with parent used only for layout params; the addView
    // below attaches on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdVideoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run iv_cover, iv_cover2, rl_container, tv_info, tv_watch_ad_video with id set first
    // each time; a layout lacking only rl_container yields a message ending in the resource name
    // of R.id.rl_container.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      ImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover2 == null) {
        break missingId;
      }

      // The root cast comes between the image and container lookups; a non-RelativeLayout root
      // throws ClassCastException here if both covers were found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rl_container;
      // The generic lookup returns whatever type the caller expects, so a view with this id that
      // is not a RelativeLayout would fail with ClassCastException on assignment rather than take
      // the missing-view path.
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad_video;
      TextView tvWatchAdVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdVideo == null) {
        break missingId;
      }

      return new ViewAdVideoBinding((RelativeLayout) rootView, ivCover, ivCover2, root, rlContainer,
          tvInfo, tvWatchAdVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
