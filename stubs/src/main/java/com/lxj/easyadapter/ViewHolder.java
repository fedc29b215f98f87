// Stand-in for XPopup's EasyAdapter (com.lxj:easyadapter, not served): the holder of one list row.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
