/*
 * Inflates or wraps the view_item_new_book_child3 layout and checks that it contains the child
 * views a book item needs. The layout's root must be an ExposureLayout. Both inflate overloads end
 * in bind. bind looks up the image, an inner LinearLayout, the tag view and five text views by id,
 * in a fixed order. It throws on the first one that is absent. The resulting object holds the
 * root, which getRoot returns.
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
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.TagView;

public final class ViewItemNewBookChild3Binding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  /**
   * bind passes the same root object as both rootView and rootLayout.
   */
  public ViewItemNewBookChild3Binding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout rootLayout, @NonNull RoundImageView ivImg,
      @NonNull LinearLayout llRoot, @NonNull TagView tagView, @NonNull TextView tvAuthor,
      @NonNull TextView tvBookName, @NonNull TextView tvStateEnd, @NonNull TextView tvStateFree,
      @NonNull TextView tvStateSerialization) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemNewBookChild3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemNewBookChild3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false for attaching, so a given parent only supplies LayoutParams.
    // When attachToParent is true, addView attaches the root afterwards, before bind runs.
    View root = inflater.inflate(R.layout.view_item_new_book_child3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemNewBookChild3Binding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each lookup sets id before it searches, so leaving this labelled block by break leaves id
    // naming the missing view. For example, if tv_author is absent, the first three lookups
    // succeed and id is R.id.tv_author when the block is left. The exception message then names
    // that resource.
    missingId: {
      // Throws ClassCastException unless the inflated root is an ExposureLayout.
      ExposureLayout rootLayout = (ExposureLayout) rootView;

      id = R.id.iv_img;
      // findChildViewById searches the views under rootView, so the root itself is never matched.
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tagView;
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_state_end;
      TextView tvStateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStateEnd == null) {
        break missingId;
      }

      id = R.id.tv_state_free;
      TextView tvStateFree = ViewBindings.findChildViewById(rootView, id);
      if (tvStateFree == null) {
        break missingId;
      }

      id = R.id.tv_state_serialization;
      TextView tvStateSerialization = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSerialization == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ViewItemNewBookChild3Binding((ExposureLayout) rootView, rootLayout, ivImg, llRoot,
          tagView, tvAuthor, tvBookName, tvStateEnd, tvStateFree, tvStateSerialization);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
