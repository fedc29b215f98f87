/*
 * Binds the view_comment_inner layout, whose RelativeLayout root must hold a tv_content TextView.
 * Both inflate overloads end in bind, which throws when that child is absent.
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

public final class ViewCommentInnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewCommentInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCommentInner, @NonNull TextView tvContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params to the inflater; the view is attached later by addView, which
    // needs parent non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_comment_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException ahead of the tv_content check.
      RelativeLayout rlCommentInner = (RelativeLayout) rootView;

      // id is set before the search so that a null result reaches the error path knowing which id
      // failed.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewCommentInnerBinding((RelativeLayout) rootView, rlCommentInner, tvContent);
    }
    // Only the tv_content lookup can break out of the block, so this path always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
