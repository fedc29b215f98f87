/*
 * Wraps another RecyclerView adapter and shows header views before its items and footer views
 * after them, with an optional swipe menu around each wrapped item. Positions are laid out as
 * headers in [0, headerCount), wrapped items in [headerCount, headerCount + wrappedCount), and
 * footers from there on. The keys of headerViews and footerViews double as view types. Each
 * position-based call either answers for a header or footer itself or shifts the position by
 * headerCount and forwards it to wrappedAdapter. onCreateViewHolder and onBindViewHolder rely on
 * swipeMenuCreator and the click listeners being set before holders are created.
 */
package app.page.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalvilia.lite.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemLongClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import java.lang.reflect.Field;
import java.util.List;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keys are the view types returned by getItemViewType for headers, and onCreateViewHolder
     * checks them before the wrapped adapter, so they must not reuse any view type the wrapped
     * adapter returns.
     */
    public SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    /**
     * Footer views keyed by view type, with the same rule as headerViews; footers are checked
     * second, so a key present in both maps resolves to the header view.
     */
    public SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();
    public RecyclerView.Adapter wrappedAdapter;
    public LayoutInflater inflater;
    /**
     * When non-null, every wrapped item view is placed inside a swipe layout at creation and gets
     * left and right menus rebuilt on each bind.
     */
    public SwipeMenuCreator swipeMenuCreator;
    public OnItemMenuClickListener menuClickListener;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public HeaderFooterAdapter(Context context, RecyclerView.Adapter adapter) {
        this.inflater = LayoutInflater.from(context);
        this.wrappedAdapter = adapter;
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public final int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }

    /**
     * Climbs superclasses recursively and returns the last class below Object. For MyHolder
     * extends BaseHolder extends RecyclerView.ViewHolder, it returns RecyclerView.ViewHolder, the
     * class that declares itemView.
     */
    public final Class<?> getBaseClass(Class<?> subClass) {

        Class<?> superClass = subClass.getSuperclass();
        if (superClass == null || superClass.equals(Object.class))
            return subClass;

        return getBaseClass(superClass);
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public boolean isHeaderOrFooter(int position) {
        return isHeaderPosition(position) || isFooterPosition(position);
    }

    /**
     * Header and footer holders are recognised by type first; otherwise the position is checked,
     * and NO_POSITION (-1) counts as neither header nor footer.
     */
    public boolean isHeaderOrFooterViewHolder(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof HeaderViewHolder) {
            return true;
        }
        return isHeaderOrFooter(viewHolder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        // Example: 2 headers, 5 items and 1 footer give 8 rows.
        return getHeaderCount() + getWrappedItemCount() + getFooterCount();
    }

    @Override
    public long getItemId(int position) {

        if (isHeaderOrFooter(position)) {
            // Header and footer ids are negative: position 0 gives -1 and position 7 gives -8, so
            // each one is distinct.
            return -position - 1;
        } else {
            int adjPosition = position - getHeaderCount();
            return wrappedAdapter.getItemId(adjPosition);
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (isHeaderPosition(position)) {
            // keyAt reads keys in ascending key order, not insertion order, so headers appear
            // sorted by their view type.
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // Example: with 2 headers and 5 items, position 8 gives index 8 - 2 - 5 = 1, the
            // second footer key.
            final int adjPosition = position - getHeaderCount() - getWrappedItemCount();
            return footerViews.keyAt(adjPosition);
        } else {
            int adjPosition = position - getHeaderCount();
            return wrappedAdapter.getItemViewType(adjPosition);
        }
    }

    public boolean isHeaderPosition(int position) {
        return position >= 0 && position < getHeaderCount();
    }

    public boolean isFooterPosition(int position) {
        // No upper bound is checked; every position at or past the last wrapped item counts as a
        // footer.
        final int base = getHeaderCount() + getWrappedItemCount();
        return position >= base;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The wrapped adapter is notified first, so a span lookup it installs is the one captured
        // below and wrapped.
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            GridLayoutManager.SpanSizeLookup originalSpanSizeLookup = gridManager.getSpanSizeLookup();
            // Each attach wraps the current lookup again. Headers and footers take the full row,
            // and other items defer to the previous lookup or default to one span.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    if (isHeaderOrFooter(position)) {
                        return gridManager.getSpanCount();
                    }
                    // The previous lookup receives the unadjusted position, including the header
                    // offset.
                    if (originalSpanSizeLookup != null) {
                        return originalSpanSizeLookup.getSpanSize(position);
                    }
                    return 1;
                }

            });

        }
    }

    /**
     * Left empty because the payload overload below does the binding.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Header and footer views are bound as given and never reach the wrapped adapter.
        if (isHeaderOrFooterViewHolder(holder)) {
            return;
        }
        //首先判断是否为侧滑菜单
        View view = holder.itemView;
        int adjPosition = position - getHeaderCount();
        if (view instanceof SwipeMenuLayout) {
            if (swipeMenuCreator != null) {
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) view;
                // Menus are rebuilt on every bind because holders are recycled between positions;
                // the creator fills them for the item's unshifted position.
                SwipeMenu swipeLeftMenu = new SwipeMenu(swipeMenuLayout);
                SwipeMenu swipeRightMenu = new SwipeMenu(swipeMenuLayout);

                swipeMenuCreator.onCreateMenu(swipeLeftMenu, swipeRightMenu, adjPosition);

                // In the inflated swipe layout, child 0 holds the left menu and child 2 the right
                // menu; 1 and -1 tell createMenu which side it builds.
                SwipeMenuView swipeLeftMenuView = (SwipeMenuView) swipeMenuLayout.getChildAt(0);
                if (swipeLeftMenu.hasMenuItems()) {
                    swipeLeftMenuView.setOrientation(LinearLayoutCompat.HORIZONTAL);
                    swipeLeftMenuView.createMenu(holder, swipeLeftMenu, swipeMenuLayout, 1, menuClickListener);
                } else {
                    // An empty menu clears views left over from the last item this recycled holder
                    // showed.
                    if (swipeLeftMenuView.getChildCount() > 0) swipeLeftMenuView.removeAllViews();
                }

                SwipeMenuView swipeRightMenuView = (SwipeMenuView) swipeMenuLayout.getChildAt(2);
                if (swipeRightMenu.hasMenuItems()) {
                    swipeRightMenuView.setOrientation(LinearLayoutCompat.HORIZONTAL);
                    swipeRightMenuView.createMenu(holder, swipeRightMenu, swipeMenuLayout, -1, menuClickListener);
                } else {
                    if (swipeRightMenuView.getChildCount() > 0) swipeRightMenuView.removeAllViews();
                }

            }

        }
        wrappedAdapter.onBindViewHolder(holder, adjPosition, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View view = headerViews.get(viewType);
        if (view != null) {
            return new HeaderViewHolder(view);
        }

        view = footerViews.get(viewType);
        if (view != null) {
            return new HeaderViewHolder(view);
        }

        // Any view type not found among headers or footers is created by the wrapped adapter.
        final RecyclerView.ViewHolder wrappedHolder = wrappedAdapter.onCreateViewHolder(parent, viewType);

        // 给RecyclerView添加原生的OnItemClick和OnItemLongClick
        if (onItemClickListener != null) {
            wrappedHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is this adapter's position, so the value passed to the
                    // listener still includes the header count.
                    onItemClickListener.onItemClick(v, wrappedHolder.getAdapterPosition());
                }
            });
        }
        if (onItemLongClickListener != null) {
            wrappedHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemLongClickListener.onItemLongClick(v, wrappedHolder.getAdapterPosition());
                    // Returning true consumes the long press, so a click does not follow it.
                    return true;
                }
            });
        }

        if (swipeMenuCreator == null) {
            return wrappedHolder;
        }
        // The original item view goes inside swipe_content of the inflated swipe layout, and that
        // layout then replaces the holder's itemView.
        view = inflater.inflate(R.layout.support_recycler_view_item, parent, false);
        ViewGroup swipeContent = view.findViewById(R.id.swipe_content);
        swipeContent.addView(wrappedHolder.itemView);
        try {
            Class<?> clazz = wrappedHolder.getClass();
            Class<?> clazzType = clazz.getSuperclass();
            // itemView is declared on the topmost class below Object in the holder's hierarchy, so
            // getDeclaredField must be called on that class and not on a subclass.
            if (clazzType != null && !clazzType.equals(Object.class)) {
                clazzType = getBaseClass(clazzType);
            } else {
                clazzType = clazz;
            }
            Field field = clazzType.getDeclaredField("itemView");
            if (!field.isAccessible())
                field.setAccessible(true);
            // Reflection swaps in the swipe layout as the holder's itemView so RecyclerView lays
            // out the wrapper; if this fails, the holder is returned with its original view.
            field.set(wrappedHolder, view);
        } catch (Exception ignored) {

        }
        return wrappedHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        if (!isHeaderOrFooterViewHolder(holder)) {
            return wrappedAdapter.onFailedToRecycleView(holder);
        }
        // Header and footer holders are reported as not recyclable here, and the wrapped adapter
        // is never asked about them.
        return false;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (isHeaderOrFooterViewHolder(holder)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In a staggered grid, headers and footers are stretched across every column.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        } else {
            wrappedAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!isHeaderOrFooterViewHolder(holder)) {
            wrappedAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!isHeaderOrFooterViewHolder(holder)) {
            wrappedAdapter.onViewRecycled(holder);
        }
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }

    /**
     * Holds both header and footer views, so isHeaderOrFooterViewHolder can identify them by type
     * alone.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(final View itemView) {
            super(itemView);
        }
    }
}
