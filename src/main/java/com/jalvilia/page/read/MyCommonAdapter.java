/*
 * Adapter base for lists that use one item layout. It registers a single delegate that accepts
 * every item and returns the given layout id. Binding is forwarded to the abstract convert, so a
 * subclass only fills in each ViewHolder. The remaining public fields hold list flags and a
 * selection index with their starting values.
 */
package com.jalvilia.page.read;

import android.content.Context;
import android.view.LayoutInflater;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class MyCommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public Context context;
    public boolean canLoadMore = true;
    public boolean showEmpty = true;
    /**
     * Starts at -1, below any valid adapter position.
     */
    public int selectedPosition = -1;
    public List<T> dataList;


    public abstract void convert(ViewHolder holder, T item, int position);

    public MyCommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);

        this.context = context;
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Stores the same list reference that was passed in.
        dataList = datas;

        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Matching every item is what keeps this adapter to one view type and layout.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                MyCommonAdapter.this.convert(holder, t, position);
            }
        });


    }
}
