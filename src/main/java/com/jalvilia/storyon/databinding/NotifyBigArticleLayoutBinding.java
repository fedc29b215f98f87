/*
 * Wraps the notify_big_article_layout resource, whose root is a RelativeLayout, in a ViewBinding.
 * Both inflate overloads end in bind. bind checks that the views with ids iv_notify_small,
 * tv_notify_content_small and tv_notify_title_small exist before it builds the binding, and throws
 * naming the first one it cannot find. Callers reach the inflated tree through getRoot or the
 * public rootView field.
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

public final class NotifyBigArticleLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public NotifyBigArticleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotifySmall, @NonNull TextView tvNotifyContentSmall,
      @NonNull TextView tvNotifyTitleSmall) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBigArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBigArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root rather than parent,
    // which is what bind has to receive; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.notify_big_article_layout, parent, false);
    // A true flag with a null parent throws NullPointerException here, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBigArticleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id always holds the last one tried, so the exception below
    // names the first missing view.
    missingId: {
      id = R.id.iv_notify_small;
      ImageView ivNotifySmall = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifySmall == null) {
        break missingId;
      }

      id = R.id.tv_notify_content_small;
      TextView tvNotifyContentSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContentSmall == null) {
        break missingId;
      }

      id = R.id.tv_notify_title_small;
      TextView tvNotifyTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitleSmall == null) {
        break missingId;
      }

      // The cast runs only after all three children were found, and it throws ClassCastException
      // if the root is not a RelativeLayout.
      return new NotifyBigArticleLayoutBinding((RelativeLayout) rootView, ivNotifySmall,
          tvNotifyContentSmall, tvNotifyTitleSmall);
    }
    // getResourceName turns that id into its full resource name; for example, if only
    // tv_notify_title_small is missing, the message ends in id/tv_notify_title_small.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
