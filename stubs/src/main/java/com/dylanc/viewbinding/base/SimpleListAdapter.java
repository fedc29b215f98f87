// Stand-in for ViewBindingKTX (com.github.DylanCaiCoding.ViewBindingKTX, not served): a list adapter
// whose rows are held by their view binding.
package com.dylanc.viewbinding.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class SimpleListAdapter extends RecyclerView.Adapter<SimpleListAdapter.BindingViewHolder> {
    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BindingViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
