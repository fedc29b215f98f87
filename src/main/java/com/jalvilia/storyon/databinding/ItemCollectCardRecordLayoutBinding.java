/*
 * Declares the data-binding base for the item_collect_card_record_layout: two FrameLayout fields
 * and the bindable card that drives them. Its static factories go through ViewDataBinding, so the
 * data-binding library builds the concrete binding for that layout. The card is set through
 * setVariable in the implementation, which then shows one of two included card views.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.lite.R;
import com.jalvilia.net.response.WordCard;

public abstract class ItemCollectCardRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Read by executeBindings in the subclass. Null is allowed and is handled like a card whose
   * giftStatus is 0 and whose mIsShowBack is false.
   */
  @Bindable
  public WordCard mCard;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the implementation
   * passes 0.
   */
  public ItemCollectCardRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btOpenAll, FrameLayout contentLayout, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemCollectCardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to the library inflater.
    // DataBindingUtil.getDefaultComponent supplies the app-wide binding component, if one has been
    // set.
    return ViewDataBinding.<ItemCollectCardRecordLayoutBinding>inflateInternal(inflater, R.layout.item_collect_card_record_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectCardRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectCardRecordLayoutBinding>inflateInternal(inflater, R.layout.item_collect_card_record_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectCardRecordLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The cast relies on the view having come from this
    // layout, so that the library returns this binding type.
    return (ItemCollectCardRecordLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collect_card_record_layout);
  }
}
