/*
 * Wraps the dialog_comment_paragraph layout, whose root is a RelativeLayout, in one typed object.
 * Both inflate overloads build the view tree and pass it to bind, which can also take a tree
 * inflated elsewhere. bind checks that eight child IDs exist below the root before it constructs
 * the binding. If one is absent it fails with a NullPointerException naming the first missing ID,
 * so the layout file and these lookups must stay in step.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class DialogCommentParagraphBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogCommentParagraphBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCommentContent, @NonNull ImageView ivClear, @NonNull ImageView ivEdit,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rootViewLayout,
      @NonNull TextView tvParagraphContent, @NonNull TextView tvSend,
      @NonNull TextView tvUserProtocol, @NonNull View vLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached still lets the parent's layout params reach the root, while addView below
    // does the attaching; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_comment_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentParagraphBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the missing view's ID; if
    // et_comment_content and iv_clear resolve but iv_edit does not, the message names iv_edit.
    missingId: {
      id = R.id.et_comment_content;
      EditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // The root stands in for rootViewLayout without a lookup; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout rootViewLayout = (RelativeLayout) rootView;

      id = R.id.tv_paragraph_content;
      TextView tvParagraphContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraphContent == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogCommentParagraphBinding((RelativeLayout) rootView, etCommentContent, ivClear,
          ivEdit, rlComment, rootViewLayout, tvParagraphContent, tvSend, tvUserProtocol, vLine);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
