/*
 * Binds a view tree from the item_new_list_main_new layout, whose root must be an ExposureLayout,
 * and requires the same eleven child IDs as the guess item layout. The inflate overloads build the
 * tree and pass it to bind. bind looks up each ID in turn and throws an exception naming the first
 * missing view. If all are found, it builds the binding, whose getRoot returns that root.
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

public final class ItemNewListMainNewBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  public ItemNewListMainNewBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout root, @NonNull RoundImageView ivBook,
      @NonNull LinearLayout llAuther, @NonNull LinearLayout llBookItem,
      @NonNull LinearLayout llTag, @NonNull TagView tagView, @NonNull TextView tvBookauthor,
      @NonNull TextView tvBookdesc, @NonNull TextView tvBookname, @NonNull TextView tvStateEnd,
      @NonNull TextView tvStateFree, @NonNull TextView tvStateSerialization) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewListMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewListMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params for the
    // root, while the item root is still what gets returned and bound.
    View root = inflater.inflate(R.layout.item_new_list_main_new, parent, false);
    // The attach step is manual, so passing true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewListMainNewBinding bind(@NonNull View rootView) {
    int id;
    // id is written just before each search, so when a search returns null and control breaks out
    // here, id still names the view that was not found.
    missingId: {
      // This cast comes first, so a wrongly typed root raises ClassCastException even when
      // children are also missing.
      ExposureLayout root = (ExposureLayout) rootView;

      id = R.id.iv_book;
      // findChildViewById looks through the root's descendants and never matches the root itself.
      RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ll_auther;
      LinearLayout llAuther = ViewBindings.findChildViewById(rootView, id);
      if (llAuther == null) {
        break missingId;
      }

      id = R.id.ll_book_item;
      LinearLayout llBookItem = ViewBindings.findChildViewById(rootView, id);
      if (llBookItem == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      // If ll_tag is found but tagView is not, five lookups have already passed and id ends as
      // R.id.tagView; the later text views are never searched.
      id = R.id.tagView;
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

      // Reached only when every lookup returned a view; root and rootView refer to the same
      // ExposureLayout.
      return new ItemNewListMainNewBinding((ExposureLayout) rootView, root, ivBook, llAuther,
          llBookItem, llTag, tagView, tvBookauthor, tvBookdesc, tvBookname, tvStateEnd, tvStateFree,
          tvStateSerialization);
    }
    // The numeric ID that failed is turned into its full resource name, and that name is added to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
