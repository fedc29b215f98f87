/*
 * Wraps the inflated system-update dialog layout, whose root must be a LinearLayout, as a view
 * binding. Both inflate overloads inflate the layout resource and pass the root to bind. bind
 * requires four child views by id before it builds the binding, and throws if any of them is
 * absent instead of returning a partial binding. getRoot returns that root so it can be used as a
 * content view.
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

public final class ActivityDialogSystemUpdateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityDialogSystemUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOkFinsh, @NonNull TextView tvAgree, @NonNull TextView tvUpdateMsg,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogSystemUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogSystemUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root; when attachToParent is
    // true the root is added to the parent afterwards by hand. The one-argument overload passes a
    // null parent and false, so it never reaches addView.
    View root = inflater.inflate(R.layout.activity_dialog_system_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogSystemUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so breaking out of this block leaves id naming the
    // first view not found. For example, if ll_ok_finsh is found but tv_agree is not, id holds
    // R.id.tv_agree and the exception names that resource.
    missingId: {
      id = R.id.ll_ok_finsh;
      LinearLayout llOkFinsh = ViewBindings.findChildViewById(rootView, id);
      if (llOkFinsh == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_update_msg;
      TextView tvUpdateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMsg == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the passed view to be a
      // LinearLayout.
      return new ActivityDialogSystemUpdateLayoutBinding((LinearLayout) rootView, llOkFinsh,
          tvAgree, tvUpdateMsg, tvUpdateTime);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
