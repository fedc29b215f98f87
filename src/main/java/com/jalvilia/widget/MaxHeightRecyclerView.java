/*
 * RecyclerView subclass whose measuring passes straight to RecyclerView; it adds no behaviour of
 * its own.
 */
package com.jalvilia.widget;

import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    protected MaxHeightRecyclerView() {
        super(null);
    }
}
