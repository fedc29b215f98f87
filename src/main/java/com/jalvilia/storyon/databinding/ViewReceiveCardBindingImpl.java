/*
 * Keeps the two TextViews of view_receive_card in step with the cardRecord variable. setVariable
 * and invalidateAll mark bits in mDirtyFlags and ask for a rebind. Later, executeBindings takes
 * and clears those bits under the lock. If any are set, it writes cardRecord.getCardReceived()
 * into primaryText and cardRecord.getCardSend() into secondaryText.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewReceiveCardBindingImpl extends ViewReceiveCardBinding {

  /**
   * Bit 0x1 means cardRecord changed, and bit 0x2 means everything must be rebound. Starting at -1
   * sets every bit, so nothing counts as clean before the constructor runs invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ViewReceiveCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 3 views: index 0 is the RelativeLayout root, and indexes 1 and 2 are
    // the two TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ViewReceiveCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // The tags that let mapBindings find these views are cleared once the views are held.
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first rebind fills both texts even if cardRecord is never
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still passes the 0x3
        // test in executeBindings.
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
      // The cast throws ClassCastException for a value of another type. null is accepted and later
      // empties both texts.
      this.cardRecord = (com.jalvilia.page.evlaTorTask.record.CardRecordFragment.Header) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Observers of property 3 learn of the change, then a rebind is scheduled.
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else {
      // Returning false tells the caller this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so this never reports a
    // change.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under one lock means a change made during this pass sets
    // fresh bits and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cardReceivedCardRecord = null;
    java.lang.String cardSendCardRecord = null;
    com.jalvilia.page.evlaTorTask.record.CardRecordFragment.Header cardRecord = this.cardRecord;

    // Example: after setVariable on a clean binding, the flags are 0x1, and 0x1 & 0x3 is 1, so
    // both getters run.
    if ((dirtyFlags & 0x3L) != 0) {
        if (cardRecord != null) {
          // read cardRecord.cardSend
          cardSendCardRecord = cardRecord.getCardSend();
          // read cardRecord.cardReceived
          cardReceivedCardRecord = cardRecord.getCardReceived();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The received value goes to the primary text and the sent value to the secondary. With a
      // null cardRecord both values stay null and the views are emptied.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, cardReceivedCardRecord);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, cardSendCardRecord);
    }
  }
}
