/*
 * Turns a RecyclerView into a pager. A LinearLayoutManager lays out items and a PagerSnapHelper
 * settles the nearest item into the centre. On each layout and scroll step, every child's distance
 * from the centre, in item sizes, is measured. Those distances drive the item transformer, choose
 * the centre child and feed the scroll listeners. When scrolling goes idle, or at the first
 * layout, the centre child's adapter position goes to the selection listeners unless it equals the
 * last one sent. That last position, currentPosition, is the only state these paths share.
 */
package com.jalvilia.widget.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import discretescroll.DiscreteScrollItemTransformer;

/**
 * A RecyclerView that shows one item at a time in its centre and snaps to the nearest item when a
 * scroll ends. Items are handed to the transformer with their distance from the centre, the
 * selected item goes to onItemChangedListeners and scroll progress to scrollStateChangeListeners.
 */
public class DiscreteScrollView extends RecyclerView {
    /**
     * Public lists that callers add to directly. Every listener in a list is called for each
     * event.
     */
    public final List<OnItemSelectedListener> onItemChangedListeners = new ArrayList<>();
    public final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private final LinearLayoutManager layoutManager;
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis;
    /**
     * Last position sent to the selection listeners. It stays NO_POSITION until the first report,
     * which is what lets onLayout send the first selection.
     */
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The axis starts horizontal, and setOrientation can switch it later.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // Snaps the child nearest the centre into place whenever a drag or fling ends.
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation == DSVOrientation.HORIZONTAL ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransform();
    }

    /** Distance of the child's centre from this view's centre, in item sizes. */
    private float positionOf(View child) {
        boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        float size = horizontal ? child.getWidth() : child.getHeight();
        // A child that has not been measured yet would cause a division by zero, so it is treated
        // as centred.
        if (size == 0) return 0f;
        float centre = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
        // Example: view width 1000, child left 300 and right 800, so size 500 and centre 550. Then
        // (550 - 500) / 500 = 0.1, a tenth of an item to the right. Negative values lie to the
        // left or above.
        return (centre - (horizontal ? getWidth() : getHeight()) / 2f) / size;
    }

    private void applyItemTransform() {
        if (itemTransformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            itemTransformer.transformView(child, positionOf(child));
        }
    }

    @Nullable
    private View centreChild() {
        View centre = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The strict comparison keeps the earlier child on a tie. With no children, the result
            // stays null.
            if (centre == null || Math.abs(positionOf(child)) < Math.abs(positionOf(centre))) centre = child;
        }
        return centre;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransform();
        // Only layouts before the first report send a selection here. After that, selection is
        // sent only when scrolling becomes idle.
        if (currentPosition == NO_POSITION) notifyItemSelected();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransform();
        View centre = centreChild();
        if (centre == null) return;
        float offset = positionOf(centre);
        ViewHolder current = getChildViewHolder(centre);
        int index = current.getBindingAdapterPosition();
        // A positive offset means the centre child sits right of or below the centre, so the
        // incoming item is the one before it. Zero or a negative offset takes the one after. At
        // either end of the list that position may have no holder, and null is then passed on.
        int next = offset > 0 ? index - 1 : index + 1;
        ViewHolder nextHolder = findViewHolderForAdapterPosition(next);
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
            listener.onScrolled(offset, index, next, current, nextHolder);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Selection waits until scrolling stops, after the snap has settled.
        if (state == SCROLL_STATE_IDLE) notifyItemSelected();
    }

    private void notifyItemSelected() {
        View centre = centreChild();
        if (centre == null) return;
        ViewHolder holder = getChildViewHolder(centre);
        int position = holder.getBindingAdapterPosition();
        // Repeats are dropped, so a snap back to the same item notifies nobody. A holder without
        // an adapter position is also dropped while nothing has been reported yet.
        if (position == currentPosition) return;
        currentPosition = position;
        for (OnItemSelectedListener listener : onItemChangedListeners) listener.onItemSelected(holder, position);
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
            // Called on every attach, including a child scrolled back into view, not only after a
            // fresh bind.
            listener.onItemBound(holder, holder.getBindingAdapterPosition());
        }
    }

    @Override
    public void onChildDetachedFromWindow(@NonNull View child) {
        super.onChildDetachedFromWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        for (ScrollStateChangeListener<ViewHolder> listener : scrollStateChangeListeners) {
            listener.onItemRecycled(holder, holder.getBindingAdapterPosition());
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(@Nullable ViewHolder holder, int position);
    }

    /**
     * offset is the centre child's value from positionOf, and newIndex is the neighbour chosen in
     * onScrolled.
     */
    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onItemBound(T viewHolder, int position);

        void onItemRecycled(T viewHolder, int position);

        void onScrolled(float offset, int currentIndex, int newIndex, @Nullable T currentHolder, @Nullable T newCurrentHolder);
    }

    /** What a CardScrollListener wraps. */
    public interface ScrollListener<T extends ViewHolder> {
    }
}
