/*
 * Binds a view tree from the item_new_list layout, whose root must be a LinearLayout, and checks
 * that five child views with fixed IDs are all present. Both inflate overloads build the tree and
 * pass it to bind. bind looks up each ID in a fixed order and either builds the binding or throws
 * an exception that names the first ID it could not find. getRoot returns the root view the
 * binding was built from.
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
import com.jalvilia.widget.RoundImageView;

public final class ItemNewListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemNewListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivBook,
      @NonNull LinearLayout root, @NonNull TextView tvAddBookshelf, @NonNull TextView tvBookauthor,
      @NonNull TextView tvBookdesc, @NonNull TextView tvBookname) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the root gets no layout params from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root, while the call still returns the item root rather than parent.
    View root = inflater.inflate(R.layout.item_new_list, parent, false);
    // Attaching happens by hand here, so passing true with a null parent fails at addView; callers
    // that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first missing view; for example, if tv_bookauthor is absent, the iv_book and
    // tv_addBookshelf checks pass and id ends as R.id.tv_bookauthor.
    missingId: {
      id = R.id.iv_book;
      RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      // The cast runs only after the iv_book check, so a missing iv_book is reported before a root
      // that is not a LinearLayout can raise ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_addBookshelf;
      TextView tvAddBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBookshelf == null) {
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

      return new ItemNewListBinding((LinearLayout) rootView, ivBook, root, tvAddBookshelf,
          tvBookauthor, tvBookdesc, tvBookname);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
