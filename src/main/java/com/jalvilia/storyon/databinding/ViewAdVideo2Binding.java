/*
 * Inflates or binds the view_ad_video2 layout and checks for five children under a RelativeLayout
 * root: two cover ImageViews and three TextViews, tv_info1, tv_info2 and tv_watch_ad_video. Both
 * inflate overloads funnel into bind, which does every lookup in a fixed order. The first child
 * not found ends binding with a NullPointerException naming its resource, and getRoot returns the
 * root.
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

public final class ViewAdVideo2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewAdVideo2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivCover2, @NonNull RelativeLayout root, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull TextView tvWatchAdVideo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call; parent only supplies layout params, and the addView below
    // attaches when asked, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_ad_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdVideo2Binding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups go iv_cover, iv_cover2, tv_info1, tv_info2, tv_watch_ad_video, and id is updated
    // before each; if tv_info2 and tv_watch_ad_video are both missing, only tv_info2 is named.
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

      // The root is cast after the two image lookups, so a tree without iv_cover fails with the
      // missing-view error before a non-RelativeLayout root could raise ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_info1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_watch_ad_video;
      TextView tvWatchAdVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdVideo == null) {
        break missingId;
      }

      return new ViewAdVideo2Binding((RelativeLayout) rootView, ivCover, ivCover2, root, tvInfo1,
          tvInfo2, tvWatchAdVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
