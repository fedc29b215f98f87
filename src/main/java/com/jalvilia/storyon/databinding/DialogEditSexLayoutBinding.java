/*
 * Wraps dialog_edit_sex_layout, rooted at a LinearLayout, in a binding whose root comes back from
 * getRoot. bind requires four TextViews with IDs tv_cancel, tv_man, tv_not_show and tv_woman. It
 * checks them in that order and throws a NullPointerException that names the first one absent.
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

public final class DialogEditSexLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogEditSexLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvMan, @NonNull TextView tvNotShow, @NonNull TextView tvWoman) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, producing a free-standing view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_sex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditSexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A single labeled block with breaks gives all four lookups one error exit; assigning id
    // before each lookup makes that exit name the right view, for example tv_not_show when the
    // first two succeed and it fails.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_not_show;
      TextView tvNotShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotShow == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      return new DialogEditSexLayoutBinding((LinearLayout) rootView, tvCancel, tvMan, tvNotShow,
          tvWoman);
    }
    // getResourceName gives the package-qualified name of the ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
