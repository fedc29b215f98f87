/*
 * Declares the binding for an unopened card: two RelativeLayouts and a text view, plus the
 * bindable card that implementations apply in setCard. The static factories inflate or bind the
 * item_collect_card_record_no_open layout through the data-binding library. The record-layout
 * binding includes this one and feeds it the card on each of its rebinds.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;
import com.jalvilia.net.response.WordCard;

public abstract class ItemCollectCardRecordNoOpenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView cardText;

  /**
   * Null is accepted, and the implementation then renders it as a card with giftStatus 0.
   */
  @Bindable
  public WordCard mCard;

  @NonNull
  public final RelativeLayout rootLayout;

  public ItemCollectCardRecordNoOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardLayout, RelativeLayout rootLayout,
      TextView cardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.rootLayout = rootLayout;
    this.cardText = cardText;
  }

  /**
   * Implementations store the card, mark it dirty and schedule a rebind. The parent record-layout
   * binding calls this on every rebind of its own.
   */
  public abstract void setCard(@Nullable WordCard card);

  @NonNull
  public static ItemCollectCardRecordNoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the library so the concrete binding is created and bound in one step. When
    // root is given, attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ItemCollectCardRecordNoOpenBinding>inflateInternal(inflater, R.layout.item_collect_card_record_no_open, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectCardRecordNoOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectCardRecordNoOpenBinding>inflateInternal(inflater, R.layout.item_collect_card_record_no_open, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout, which makes the library return this
   * binding type for it.
   */
  public static ItemCollectCardRecordNoOpenBinding bind(@NonNull View view) {
    return (ItemCollectCardRecordNoOpenBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collect_card_record_no_open);
  }
}
