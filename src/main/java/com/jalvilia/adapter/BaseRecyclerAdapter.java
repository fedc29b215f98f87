/*
 * Generic multi-item-type RecyclerView adapter that only passes its context and data list on to
 * MultiItemTypeAdapter.
 */
package com.jalvilia.adapter;

import android.content.Context;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class BaseRecyclerAdapter<T> extends MultiItemTypeAdapter<T> {
    public BaseRecyclerAdapter(Context context, List<T> datas) {
        super(context, datas);
    }
}
