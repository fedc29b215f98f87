/*
 * Binds the book recommendation item, whose root is an ExposureLayout. bind reuses the root as
 * llRoot, then looks up fourteen children in a fixed order and stops at the first that is missing:
 * three ImageViews, three LinearLayouts, a TagView, six TextViews and a plain View. inflate
 * creates the tree from R.layout.item_book_over_recommend and always ends in bind, so both
 * creation paths share these checks and the NullPointerException that names a missing view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.TagView;

public final class ItemBookOverRecommendBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  public ItemBookOverRecommendBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout llRoot, @NonNull ImageView ivBook, @NonNull ImageView ivExclusive,
      @NonNull ImageView ivPersonIcon, @NonNull LinearLayout llAuther,
      @NonNull LinearLayout llRoot1, @NonNull LinearLayout llTag, @NonNull TagView tagView,
      @NonNull TextView tvBookauthor, @NonNull TextView tvBookdesc, @NonNull TextView tvBookname,
      @NonNull TextView tvStateEnd, @NonNull TextView tvStateFree,
      @NonNull TextView tvStateSerialization, @NonNull View vHalfTransparent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookOverRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookOverRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view by hand keeps root as the item itself. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_over_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookOverRecommendBinding bind(@NonNull View rootView) {
    // Each lookup that fails jumps to the error below with the id of the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup and sets no id, so a root that is not an ExposureLayout
      // throws ClassCastException even when every child exists.
      ExposureLayout llRoot = (ExposureLayout) rootView;

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_exclusive;
      ImageView ivExclusive = ViewBindings.findChildViewById(rootView, id);
      if (ivExclusive == null) {
        break missingId;
      }

      id = R.id.iv_person_icon;
      ImageView ivPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.ll_auther;
      LinearLayout llAuther = ViewBindings.findChildViewById(rootView, id);
      if (llAuther == null) {
        break missingId;
      }

      // Finds a LinearLayout with id ll_root through the child lookup. It is a different reference
      // from llRoot, which is the root itself.
      id = R.id.ll_root;
      LinearLayout llRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (llRoot1 == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tagView;
      // TagView is a project widget. The lookup result is cast to it on assignment, so a view with
      // this id but of another class throws ClassCastException.
      TagView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_bookauthor;
      TextView tvBookauthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookauthor == null) {
        break missingId;
      }

      id = R.id.tv_bookdesc;
      TextView tvBookdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookdesc == null) {
        break missingId;
      }

      id = R.id.tv_bookname;
      TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvBookname == null) {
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

      id = R.id.v_half_transparent;
      // Typed as plain View, so any view class with id v_half_transparent passes; only its absence
      // fails.
      View vHalfTransparent = ViewBindings.findChildViewById(rootView, id);
      if (vHalfTransparent == null) {
        break missingId;
      }

      // llRoot is passed twice, once as rootView and once as the llRoot argument.
      return new ItemBookOverRecommendBinding(llRoot, llRoot, ivBook, ivExclusive,
          ivPersonIcon, llAuther, llRoot1, llTag, tagView, tvBookauthor, tvBookdesc, tvBookname,
          tvStateEnd, tvStateFree, tvStateSerialization, vHalfTransparent);
    }
    // Example: if ll_tag and tv_bookname are both missing, id still holds R.id.ll_tag when the
    // block exits, so only ll_tag is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
