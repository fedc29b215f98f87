/*
 * Inflates or binds the view_answer_horizontal layout and requires an AnswerView and a BookView
 * under a RelativeLayout root. Both inflate overloads end in bind, which checks the two children
 * and throws a NullPointerException naming the first one it cannot find. getRoot returns the bound
 * root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.view.AnswerView;

public final class ViewAnswerHorizontalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewAnswerHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull AnswerView answerView, @NonNull BookView bookView, @NonNull RelativeLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without layout params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attach; the addView below does it when attachToParent is true,
    // and needs a non-null parent to avoid NullPointerException.
    View root = inflater.inflate(R.layout.view_answer_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerHorizontalBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // answerView is looked up before bookView, so with both absent the error names answerView; id
    // keeps whichever lookup failed.
    missingId: {
      id = R.id.answerView;
      AnswerView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.bookView;
      BookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      // ClassCastException here if the view passed to bind is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ViewAnswerHorizontalBinding((RelativeLayout) rootView, answerView, bookView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
