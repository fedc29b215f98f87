// Stand-in for XPopup's EasyAdapter (com.lxj:easyadapter, not served): a list adapter whose rows report
// clicks, by position past its header rows, to one listener.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiItemTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    public OnItemClickListener mOnItemClickListener;

    /** Rows shown above the data; this adapter has none. */
    public int getHeadersCount() {
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public static class SimpleOnItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        }
    }
}
