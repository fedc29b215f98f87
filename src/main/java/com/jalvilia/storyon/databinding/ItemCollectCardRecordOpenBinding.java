/*
 * Declares the binding for an opened card: an image, container and background layouts, and text
 * views for the code, status, name and a gift badge, all filled from one bindable WordCard. Its
 * factories inflate or bind item_collect_card_record_open through the data-binding library. The
 * implementation maps the views and applies the card in executeBindings.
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
import com.jalvilia.widget.RoundImageView;

public abstract class ItemCollectCardRecordOpenBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView cardImage;

  @NonNull
  public final RelativeLayout cardContainer;

  /**
   * Receives a background that depends on giftStatus on each rebind.
   */
  @NonNull
  public final RelativeLayout cardBackground;

  /**
   * Shows card.cardCode.
   */
  @NonNull
  public final TextView cardCodeText;

  /**
   * Filled by CommentImageBinder.bindCardText from the whole card rather than from one field.
   */
  @NonNull
  public final TextView cardStatusText;

  @NonNull
  public final TextView cardNameText;

  /**
   * Visible only when giftStatus is not 0.
   */
  @NonNull
  public final TextView giftBadge;

  @Bindable
  public WordCard mCard;

  /**
   * The parameter order differs from the slot order in the implementation, which casts each slot
   * into its matching parameter. Reordering either list means updating the other.
   */
  public ItemCollectCardRecordOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView cardImage, RelativeLayout cardContainer,
      RelativeLayout cardBackground, RelativeLayout rlMyCardBookImg, TextView cardCodeText,
      TextView cardStatusText, TextView cardNameText, TextView giftBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardContainer = cardContainer;
    this.cardBackground = cardBackground;
    this.cardCodeText = cardCodeText;
    this.cardStatusText = cardStatusText;
    this.cardNameText = cardNameText;
    this.giftBadge = giftBadge;
  }

  /**
   * Called by the record-layout binding on every rebind. Implementations store the card and
   * schedule a rebind.
   */
  public abstract void setCard(@Nullable WordCard card);

  @NonNull
  public static ItemCollectCardRecordOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through the library, so the concrete binding for this layout is built and
    // bound together.
    return ViewDataBinding.<ItemCollectCardRecordOpenBinding>inflateInternal(inflater, R.layout.item_collect_card_record_open, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectCardRecordOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectCardRecordOpenBinding>inflateInternal(inflater, R.layout.item_collect_card_record_open, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordOpenBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemCollectCardRecordOpenBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collect_card_record_open);
  }
}
