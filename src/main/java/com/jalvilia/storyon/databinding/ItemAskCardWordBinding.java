/*
 * Binds the ask-card word item: a RelativeLayout root holding one required TextView. inflate
 * creates the tree from R.layout.item_ask_card_word, and both inflate paths end in bind. bind
 * looks up tv_word and either returns a binding that keeps the root or throws a
 * NullPointerException naming the missing view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemAskCardWordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemAskCardWordBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvWord) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskCardWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskCardWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view by hand keeps root as the item itself. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ask_card_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskCardWordBinding bind(@NonNull View rootView) {
    // A failed lookup jumps to the error below with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after tv_word has been
      // found.
      return new ItemAskCardWordBinding((RelativeLayout) rootView, tvWord);
    }
    // id still holds R.id.tv_word, the only id looked up, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
