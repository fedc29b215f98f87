/*
 * Binds the item_collect_card_composed layout, whose children include a custom
 * MaxHeightRelativeLayout and a RecyclerView. inflate() creates the tree from the resource and
 * forwards its root to bind(). bind() checks five required descendants in a fixed order, then
 * wraps the root, which getRoot() exposes. A view inflated elsewhere from this layout can go
 * straight to bind().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.lite.R;
import com.jalvilia.widget.MaxHeightRelativeLayout;

public final class ItemCollectCardComposedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemCollectCardComposedBinding(@NonNull RelativeLayout root,
      @NonNull MaxHeightRelativeLayout mhrlTemp, @NonNull FrameLayout overlay,
      @NonNull RecyclerView rvWords, @NonNull TextView tvCardId,
      @NonNull TextView tvComposeWords) {
    this.rootView = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardComposedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root matching layout params. The
    // explicit addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_card_composed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardComposedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the earliest missing view. For example, if
    // rv_words and tv_card_id are both missing, rv_words is named, being third rather than fourth.
    missingId: {
      id = R.id.mhrl_temp;
      // The lookup returns a generic type that is cast at this assignment. A view with this ID but
      // of another class throws ClassCastException rather than breaking to the missing-view path.
      MaxHeightRelativeLayout mhrlTemp = ViewBindings.findChildViewById(rootView, id);
      if (mhrlTemp == null) {
        break missingId;
      }

      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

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

      // The root is cast to RelativeLayout only after all five children are found.
      return new ItemCollectCardComposedBinding((RelativeLayout) rootView, mhrlTemp, overlay,
          rvWords, tvCardId, tvComposeWords);
    }
    // The ID left over from the failed lookup is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
