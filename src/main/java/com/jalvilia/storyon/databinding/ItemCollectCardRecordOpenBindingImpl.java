/*
 * Implements the opened-card binding. It maps eight slots, seven found by tag and one by id, and
 * on each rebind copies the card's code, name, image and gift status into them. setCard, or
 * setVariable with id 3, stores the card, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the bits and updates every view whenever bit 0x1 or 0x2 is
 * set. giftStatus decides two things at once: the background drawable and whether the gift badge
 * is shown.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

import bindingadapter.CommentImageBinder;
import bindingadapter.ViewVisibilityBinder;

public class ItemCollectCardRecordOpenBindingImpl extends ItemCollectCardRecordOpenBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_my_card_book_img is found by id and placed into slot 7, rather than by a binding tag.
        sViewsWithIds.put(R.id.rl_my_card_book_img, 7);
    }

    public ItemCollectCardRecordOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 entries. No layouts are included here, so null is passed for the
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemCollectCardRecordOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter mapping: 2 image, 0 container, 1 background, 7 the id-only layout, 5
        // code, 4 status, 6 name, 3 badge.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.RoundImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the mapping tags on the seven tagged views. Slot 7 was found by id and has no tag
        // to clear.
        this.cardImage.setTag(null);
        this.cardContainer.setTag(null);
        this.cardBackground.setTag(null);
        this.cardCodeText.setTag(null);
        this.cardStatusText.setTag(null);
        this.cardNameText.setTag(null);
        this.giftBadge.setTag(null);
        setRootTag(root);
        // The first bind runs with bit 0x2 set.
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
            // Any nonzero flag, including the all-ones starting value, means a bind is still due.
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
            // Any other id returns false, and mCard is left unchanged.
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
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Taking and clearing the flags together means a card set during binding triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardCode = null;
        boolean giftStatusCardEq0 = false;
        boolean giftStatusCardNotEq0 = false;
        java.lang.String itemImage = null;
        java.lang.String cardName = null;
        com.jalvilia.net.response.WordCard card = mCard;
        int giftStatusCard0 = 0;
        android.graphics.drawable.Drawable backgroundDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The four fields are read only for a non-null card. A null card leaves the
                // strings and the image null and giftStatus at 0.
                if (card != null) {
                    // read card.cardCode
                    cardCode = card.cardCode;
                    // read card.giftStatus
                    giftStatusCard0 = card.giftStatus;
                    // read card.cardName
                    cardName = card.cardName;
                    // read card.itemImage
                    itemImage = card.itemImage;
                }

                // read card.giftStatus == 0
                giftStatusCardEq0 = (giftStatusCard0) == (0);
                // read card.giftStatus != 0
                giftStatusCardNotEq0 = (giftStatusCard0) != (0);

                if((dirtyFlags & 0x3L) != 0) {
                    if(giftStatusCardEq0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // The drawable is loaded with the root's context. giftStatus 0 gives bg_card_grey,
                // and any other value gives bg_card_open. Example: giftStatus 1 gives bg_card_open
                // and, below, a visible gift badge.
                backgroundDrawable = androidx.core.content.ContextCompat.getDrawable(this.getRoot().getContext(),
                        giftStatusCardEq0 ? R.drawable.bg_card_grey : R.drawable.bg_card_open);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Values are passed through even when null, as they are when the card is null.
            CommentImageBinder.loadImage(this.cardImage, itemImage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardBackground, backgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardCodeText, cardCode);
            // The status text is worked out from the whole card by CommentImageBinder.
            CommentImageBinder.bindCardText(this.cardStatusText, card);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameText, cardName);
            // The badge shows only for a nonzero giftStatus, the opposite of the grey-background
            // case, so the two never apply together.
            ViewVisibilityBinder.setVisible(this.giftBadge, giftStatusCardNotEq0);
        }
    }
    // dirty flag: 0x1 card changed, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
