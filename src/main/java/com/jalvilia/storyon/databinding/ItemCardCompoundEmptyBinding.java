/*
 * Binds the item_card_compound_empty layout. inflate() creates the view tree and passes its root
 * to bind(). bind() requires the overlay, tv_card_name and tv_lack_card children, then wraps the
 * root, which getRoot() returns. A missing child ends in a NullPointerException naming its ID.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;

public final class ItemCardCompoundEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemCardCompoundEmptyBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout overlay, @NonNull TextView tvCardName,
      @NonNull TextView tvLackCard) {
    this.rootView = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardCompoundEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardCompoundEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The addView below then attaches it only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_compound_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardCompoundEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first absent ID, checked in the
    // order overlay, tv_card_name, tv_lack_card.
    missingId: {
      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_lack_card;
      TextView tvLackCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLackCard == null) {
        break missingId;
      }

      // The cast happens only after all three children are found, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new ItemCardCompoundEmptyBinding((RelativeLayout) rootView, overlay, tvCardName,
          tvLackCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
