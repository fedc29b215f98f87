/*
 * Keeps numText in view_send_card_num in step with the cardRecord variable. setVariable and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock and, if any are set, writes cardRecord.getCardSend() into
 * numText.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewSendCardNumBindingImpl extends ViewSendCardNumBinding {

  /**
   * Bit 0x1 marks a new cardRecord, and bit 0x2 a full rebind. -1 sets every bit until the
   * constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ViewSendCardNumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 2 views: index 0 is the RelativeLayout root and index 1 is numText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ViewSendCardNumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Clears the tags mapBindings used to locate these views.
    this.numText.setTag(null);
    setRootTag(root);
    // Forces a first rebind so numText is written even if cardRecord is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1 bit; 0x2 alone still passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 carries the card record.
    if (3 == variableId) {
      // The cast throws ClassCastException for another type; null is accepted and empties numText
      // on the next rebind.
      this.cardRecord = (com.jalvilia.page.evlaTorTask.record.CardRecordFragment.Header) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else {
      // false tells the caller no variable with that id exists here.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock lets a change during this pass set fresh bits for
    // another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cardRecordCardSend = null;
    com.jalvilia.page.evlaTorTask.record.CardRecordFragment.Header cardRecord = this.cardRecord;

    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so the getter runs if cardRecord is
    // non-null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (cardRecord != null) {
          // read cardRecord.cardSend
          cardRecordCardSend = cardRecord.getCardSend();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null cardRecord the value is null and the text is cleared.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, cardRecordCardSend);
    }
  }
}
