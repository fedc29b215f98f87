/*
 * Inflates or binds the view_answer layout and checks for seven children under a RelativeLayout
 * root: an ImageView iv_gold, a LinearLayout ll, a RecyclerView, a RelativeLayout rl_top,
 * TextViews tv_title and tv_top, and a plain View with id view. Both inflate overloads funnel into
 * bind, which runs every lookup in a fixed order and stops at the first missing child with a
 * NullPointerException naming it. getRoot returns the root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ViewAnswerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewAnswerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGold,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout root,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvTitle, @NonNull TextView tvTop,
      @NonNull View view) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so parent only supplies layout params; the addView below
    // attaches on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Order is iv_gold, ll, recycler_view, rl_top, tv_title, tv_top, view, and id is set before
    // each; if tv_title and view are both absent, only tv_title is reported.
    missingId: {
      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast sits after the first three lookups, so a non-RelativeLayout root throws
      // ClassCastException only once iv_gold, ll and recycler_view are found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View, this lookup accepts any widget type under the id, so only a missing id
      // can fail it.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewAnswerBinding((RelativeLayout) rootView, ivGold, ll, recyclerView, root, rlTop,
          tvTitle, tvTop, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
