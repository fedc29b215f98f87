/*
 * Inflates or wraps the import-books dialog layout and checks that seven named child views exist
 * inside it. Both inflate overloads end in bind. bind looks up each id in a fixed order and
 * returns a binding around the RelativeLayout root, or it throws naming the first id it cannot
 * find.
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

public final class DialogImportBooksLocalLayoutBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout. getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  public DialogImportBooksLocalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopTriangle, @NonNull RelativeLayout mainBaseLayout,
      @NonNull RelativeLayout rlHome, @NonNull RelativeLayout rlReadtool, @NonNull TextView tvHome,
      @NonNull TextView tvImpot, @NonNull View vLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportBooksLocalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes only take effect once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportBooksLocalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that
    // match the parent without adding the view. Passing attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_import_books_local_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportBooksLocalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a null lookup breaks out here with id still holding
    // the absent view's id. For example, a missing tv_home leaves id at R.id.tv_home, and the
    // message ends in a resource name of the form package:id/tv_home.
    missingId: {
      id = R.id.iv_top_triangle;
      ImageView ivTopTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTriangle == null) {
        break missingId;
      }

      id = R.id.main_base_layout;
      RelativeLayout mainBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBaseLayout == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_readtool;
      RelativeLayout rlReadtool = ViewBindings.findChildViewById(rootView, id);
      if (rlReadtool == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_impot;
      TextView tvImpot = ViewBindings.findChildViewById(rootView, id);
      if (tvImpot == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogImportBooksLocalLayoutBinding((RelativeLayout) rootView, ivTopTriangle,
          mainBaseLayout, rlHome, rlReadtool, tvHome, tvImpot, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
