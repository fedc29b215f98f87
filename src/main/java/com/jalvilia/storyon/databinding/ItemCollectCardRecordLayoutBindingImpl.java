/*
 * Implements the record-layout binding: it maps the inflated views, holds the two included child
 * bindings, and on each rebind uses the card to choose which child is visible. setVariable stores
 * the card and marks dirty bit 0x1, and requestRebind schedules executeBindings. executeBindings
 * hands the same card to both children and then runs their pending bindings in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are each passed on to both children, so
 * the three bindings stay in step.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.lite.R;

import bindingadapter.ViewVisibilityBinder;

public class ItemCollectCardRecordLayoutBindingImpl extends ItemCollectCardRecordLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the content layout at 0, the root layout at 1, the two includes at 2
        // and 3, and the button at 4. setIncludes registers both includes under the view at index
        // 0, with their layout ids in matching order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_collect_card_record_open", "item_collect_card_record_no_open"},
            new int[] {2, 3},
            new int[] {R.layout.item_collect_card_record_open,
                R.layout.item_collect_card_record_no_open});
        sViewsWithIds = new android.util.SparseIntArray();
        // The button is found by its id, not by a binding tag, and lands in slot 4.
        sViewsWithIds.put(R.id.bt_open_all, 4);
    }
    @Nullable
    public final ItemCollectCardRecordOpenBinding mboundView2;
    @Nullable
    public final ItemCollectCardRecordNoOpenBinding mboundView3;

    public ItemCollectCardRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 5 entries, which the private
        // constructor then unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCollectCardRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tag that marked this view for mapBindings, now that the view is held in a
        // field.
        this.contentLayout.setTag(null);
        this.mboundView2 = (ItemCollectCardRecordOpenBinding) bindings[2];
        // Registers each included binding as a child of this one, so the library treats it as part
        // of this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ItemCollectCardRecordNoOpenBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view returns
        // it.
        setRootTag(root);
        // Forces a first full bind. It must come after both children are assigned, because
        // invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because executeBindings tests the 0x3 mask and either bit
                // triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so the next pass rewrites their views as well as this
        // layout's.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding or either child still has work to do. The lock guards
            // only the read of this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled. mCard is assigned directly because this base declares no
        // setCard, and any other id returns false.
        if (3 == variableId) {
            this.mCard = (com.jalvilia.net.response.WordCard) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells property listeners that the card changed, then schedules executeBindings.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so anything they observe follows the same lifecycle as
        // this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A card set while binding runs marks them
        // again and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int giftStatusCard0 = 0;
        boolean giftStatusCardEq0 = false;
        com.jalvilia.net.response.WordCard card = mCard;
        boolean mIsShowBackCard2 = false;
        boolean notMIsShowBackCard = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null card leaves giftStatus at 0 and mIsShowBack false, so the no-open child
                // shows and rootLayout is visible.
                if (card != null) {
                    // read card.giftStatus
                    giftStatusCard0 = card.giftStatus;
                    // read card.mIsShowBack
                    mIsShowBackCard2 = card.mIsShowBack;
                }
            // read card.giftStatus == 0
            giftStatusCardEq0 = (giftStatusCard0) == (0);
            // read !card.mIsShowBack
            notMIsShowBackCard = !mIsShowBackCard2;
        }
        // Exactly one child is visible, because the two flags are negations of each other.
        // Example: with giftStatus 1 and mIsShowBack false, the open view is hidden, the no-open
        // view is shown with the card, and rootLayout is hidden since giftStatus is not 0.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewVisibilityBinder.setVisible(this.mboundView2.getRoot(), mIsShowBackCard2);
            this.mboundView2.setCard(card);
            ViewVisibilityBinder.setVisible(this.mboundView3.getRoot(), notMIsShowBackCard);
            this.mboundView3.setCard(card);
            ViewVisibilityBinder.setVisible(this.rootLayout, giftStatusCardEq0);
        }
        // Runs the children's bindings now, so the card just passed to them is applied in this
        // same pass rather than in a separate later one.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag: 0x1 card changed, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
