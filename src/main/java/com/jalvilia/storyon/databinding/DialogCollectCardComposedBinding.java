/*
 * Binds the dialog_collect_card_composed layout, a RelativeLayout root holding a RecyclerView and
 * two text views. inflate builds the tree and hands its root to bind. bind looks up rv_words,
 * tv_card_id and tv_compose_words in that order and throws a NullPointerException naming the first
 * one that is missing. getRoot returns the root.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class DialogCollectCardComposedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogCollectCardComposedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvWords, @NonNull TextView tvCardId,
      @NonNull TextView tvComposeWords) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_collect_card_composed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectCardComposedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break leaves this block with id naming the view not found, skipping the constructor.
    missingId: {
      id = R.id.rv_words;
      RecyclerView rvWords = ViewBindings.findChildViewById(rootView, id);
      if (rvWords == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_compose_words;
      TextView tvComposeWords = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeWords == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all three views were found.
      return new DialogCollectCardComposedBinding((RelativeLayout) rootView, rvWords,
          tvCardId, tvComposeWords);
    }
    // For example, a missing tv_compose_words gives "Missing required view with ID:
    // com.jalvilia.lite:id/tv_compose_words".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
