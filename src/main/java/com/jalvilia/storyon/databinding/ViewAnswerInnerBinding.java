/*
 * Wraps the view_answer_inner layout in a typed binding. inflate builds the view tree and passes
 * it to bind, which checks that the result image and both text children exist. Only then does it
 * construct the binding around the RelativeLayout root.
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

public final class ViewAnswerInnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewAnswerInnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivResult,
      @NonNull RelativeLayout rlAnswerInner, @NonNull TextView tvContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it. Attaching is done separately by addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_answer_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerInnerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before the null test, so a break leaves id naming the first
    // missing child. For example, if iv_result is found and tv_content is absent, the error names
    // tv_content and tv_num is never searched.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // The root doubles as rlAnswerInner, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rlAnswerInner = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ViewAnswerInnerBinding((RelativeLayout) rootView, ivResult, rlAnswerInner,
          tvContent, tvNum);
    }
    // Reached only by a break; the id integer is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
