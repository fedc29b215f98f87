// Stand-in for zhy's baseAdapter (com.zhy:base-rvadapter, not served by any registry).
package com.zhy.adapter.recyclerview.base;

/** One item type of a {@link com.zhy.adapter.recyclerview.MultiItemTypeAdapter}: its layout, which items it takes, how it binds them. */
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
