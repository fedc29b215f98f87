/*
 * Binds the view_answer_vertical layout. Its LinearLayout root must hold an AnswerView child, and
 * bind rejects the tree with an exception naming the id if that child is absent. Both inflate
 * overloads finish by calling bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.page.read.view.AnswerView;

public final class ViewAnswerVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewAnswerVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AnswerView answerView, @NonNull LinearLayout rlAnswerVertical) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent only supplying layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_answer_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerVerticalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that was searched.
    missingId: {
      id = R.id.answerView;
      AnswerView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      // The root is reused as rlAnswerVertical rather than looked up. A root of another type fails
      // the cast instead of reaching the missing-id error.
      LinearLayout rlAnswerVertical = (LinearLayout) rootView;

      return new ViewAnswerVerticalBinding((LinearLayout) rootView, answerView, rlAnswerVertical);
    }
    // Only the answerView lookup can lead here, so this always reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
