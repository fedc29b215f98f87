/*
 * Implements the unopened-card binding. setCard, which setVariable also reaches with id 3, stores
 * the card, sets dirty bit 0x1 and schedules executeBindings. executeBindings then picks the
 * background from giftStatus and hands the card to CommentImageBinder for the text. Dirty bits
 * live in mDirtyFlags and are read and written under the instance lock.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

import bindingadapter.CommentImageBinder;

public class ItemCollectCardRecordNoOpenBindingImpl extends ItemCollectCardRecordNoOpenBinding  {

    public ItemCollectCardRecordNoOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tag, with no includes and no id-only views: the
        // container at 0, the root layout at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemCollectCardRecordNoOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags now that the views are held in fields.
        this.cardLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.cardText.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // Any other id returns false, so the caller knows this binding did not take the
            // variable.
            setCard((com.jalvilia.net.response.WordCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.jalvilia.net.response.WordCard Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setCard made during binding
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int giftStatusCard0 = 0;
        boolean giftStatusCardEq0 = false;
        com.jalvilia.net.response.WordCard card = mCard;
        android.graphics.drawable.Drawable backgroundDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null card keeps giftStatus at 0, so it gets the grey background.
                if (card != null) {
                    // read card.giftStatus
                    giftStatusCard0 = card.giftStatus;
                }

                // read card.giftStatus == 0
                giftStatusCardEq0 = (giftStatusCard0) == (0);

                if((dirtyFlags & 0x3L) != 0) {
                    if(giftStatusCardEq0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Example: giftStatus 0 gives bg_card_grey, and giftStatus 2 gives
                // bg_card_no_open. AppCompatResources loads it through the root layout's context.
                if (giftStatusCardEq0) {
                    backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.bg_card_grey);
                } else {
                    backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.bg_card_no_open);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background goes on rootLayout, not on the container in slot 0. cardText receives
            // the whole card, and CommentImageBinder works out the text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
            CommentImageBinder.bindCardText(this.cardText, card);
        }
    }
    // dirty flag: 0x1 card changed, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
