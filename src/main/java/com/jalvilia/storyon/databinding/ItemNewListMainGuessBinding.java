/*
 * Binds a view tree from the item_new_list_main_guess layout, whose root must be an
 * ExposureLayout, and requires eleven child views below it. Each inflate overload builds the tree
 * and passes it to bind. bind checks the IDs one by one in a fixed order, and stops at the first
 * view it cannot find. If every view is found, it builds the binding, and getRoot returns the root
 * view it was given.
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

public final class ItemNewListMainGuessBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  public ItemNewListMainGuessBinding(@NonNull ExposureLayout rootView,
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
  public static ItemNewListMainGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with no parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewListMainGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent's layout params apply to the root, and
    // the call returns the item root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_new_list_main_guess, parent, false);
    // A true flag with a null parent fails at addView, so attachToParent may only be true when a
    // parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewListMainGuessBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and goes to the exception below; id
    // always holds the ID of the lookup that failed.
    missingId: {
      // The root is cast before any lookup, so a root of another type raises ClassCastException
      // before any missing child is reported.
      ExposureLayout root = (ExposureLayout) rootView;

      id = R.id.iv_book;
      // findChildViewById searches below the root, not the root itself, so a root that is not a
      // ViewGroup yields null here, and the error names iv_book.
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

      // The order of checks decides which ID is reported when several are missing; for example, if
      // both tagView and tv_state_end are absent, tagView is checked first, so R.id.tagView is
      // named.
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

      // The constructor is reached only when all eleven lookups returned views; rootView and root
      // are the same object.
      return new ItemNewListMainGuessBinding((ExposureLayout) rootView, root, ivBook, llAuther,
          llBookItem, llTag, tagView, tvBookauthor, tvBookdesc, tvBookname, tvStateEnd, tvStateFree,
          tvStateSerialization);
    }
    // By this point id holds the failing ID, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
